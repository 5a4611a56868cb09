/*
 * Builds one page of the carousel module: a full-size ImageView whose scale type is fixed when the
 * holder is constructed, filled with the first image of the page's module data. A tap on the image
 * reports the page position to the listener, if one is set.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

/**
 * 首页-轮播模块的一页：模块数据第一张图，点击回调页序号
 */
public class HomeModuleBannerHolder implements Holder<HomePageModulesDataBean> {

    /**
     * Fixed at construction; the public constructor uses CENTER_CROP and subclasses may pass
     * another.
     */
    private final ImageView.ScaleType scaleType;
    private ImageView imageView;
    private OnItemClickListener onItemClickListener;

    public HomeModuleBannerHolder() {
        this(ImageView.ScaleType.CENTER_CROP);
    }

    protected HomeModuleBannerHolder(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(scaleType);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, HomePageModulesDataBean data) {
        // Only the first image of img_arr is used; when the list is null or empty nothing is
        // loaded into the view.
        List<HomePageModulesDataBean.ImgArrBean> imgArr = data.getImg_arr();
        if (imgArr != null && imgArr.size() > 0) {
            ImageLoader.load(context, imgArr.get(0).getUrl(), imageView);
        }
        // The page position is captured when the page is bound and the listener is read at tap
        // time, so a listener set later still receives clicks.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
