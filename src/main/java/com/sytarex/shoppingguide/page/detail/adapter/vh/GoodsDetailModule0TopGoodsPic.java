/*
 * Shows the detail page's picture carousel: a ViewPager filled from the strings in the bean's tag
 * list, plus an indicator row. bindItem is the entry point; it sizes the pager to the app's
 * picture height, then binds the pictures. The pager adapter is created once per holder and kept
 * in a field, so later bindItem calls with another bean keep the first pictures.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.model.DetailTagsBean;
import com.sytarex.shoppingguide.page.detail.adapter.PagerGoodsMainPicAdapter;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.ViewPagerIndicator;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.List;

/**
 * 商品Pic
 */
public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {

    /**
     * Stays null until the first non-empty list arrives; once it is set, bindPics skips all setup.
     */
    private PagerGoodsMainPicAdapter pagerAdapter;
    private Context context;
    private Activity activity;
    @Bind(R.id.a3v)
    HackyViewPager viewpager_goods_details_pic;
    @Bind(R.id.mq)
    LinearLayout linear_goods_pic_indicator_base;

    public GoodsDetailModule0TopGoodsPic(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    /**
     * 加载图片, 仅首次加载
     *
     * @param bean
     */
    private void bindPics(DetailTagsBean bean) {
        List<String> list = bean.getTags();
        // A null or empty list leaves the pager and indicator as they were.
        if (list != null && list.size() > 0) {
            if (pagerAdapter == null) {
                pagerAdapter = new PagerGoodsMainPicAdapter(activity, list);
                viewpager_goods_details_pic.setAdapter(pagerAdapter);
                viewpager_goods_details_pic.setOnPageChangeListener(new ViewPagerIndicator(context, viewpager_goods_details_pic,
                        linear_goods_pic_indicator_base));
                // One picture needs no indicator, for example three tags show it and one tag hides
                // it; INVISIBLE keeps the row's space in the layout.
                if (list.size() > 1) {
                    linear_goods_pic_indicator_base.setVisibility(View.VISIBLE);
                } else {
                    linear_goods_pic_indicator_base.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * 调整图片区域宽高
     */
    private void adjustPicHeight() {
        // The cast requires the pager's parent to be a RelativeLayout; with any other parent it
        // throws ClassCastException.
        RelativeLayout.LayoutParams params_main_pic = (RelativeLayout.LayoutParams) viewpager_goods_details_pic.getLayoutParams();
        int picHeight = DensityUtil.getPicHeight();
        params_main_pic.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params_main_pic.height = picHeight;
        viewpager_goods_details_pic.setLayoutParams(params_main_pic);
    }

    public void bindItem(DetailTagsBean bean, boolean isScrolling) {
        LogUtil.log("GoodsDetailModule0TopGoodsPic--bindItem-visible-->" + isScrolling);
        // Height is set on every bind, before the one-time picture setup; isScrolling is only
        // logged.
        adjustPicHeight();
        bindPics(bean);
    }
}
