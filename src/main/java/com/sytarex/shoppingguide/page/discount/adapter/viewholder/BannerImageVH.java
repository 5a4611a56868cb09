/*
 * Supplies one page view for the ConvenientBanner carousel: createView inflates the layout once
 * and keeps its ImageView, then UpdateUI, called for each page, attaches a click forwarder and
 * loads the bean's URL into that same view with 10dp rounded corners on all sides. A listener must
 * be set through setOnItemClickListener before any click arrives, because onClick calls it without
 * a check.
 */
package com.sytarex.shoppingguide.page.discount.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.RushBuyBannerBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

public class BannerImageVH implements Holder<RushBuyBannerBean> {
    private Context context;
    private View rootView;
    /**
     * Assigned only in createView, so UpdateUI relies on createView having run first on the same
     * holder.
     */
    private ImageView imageView;

    private OnItemClickListener onItemClickListener;

    @Override
    public View createView(Context context) {
        // UpdateUI loads images with this stored context, not with the context passed to it for
        // each page.
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.bz, null);
        imageView = (ImageView) rootView.findViewById(R.id.fa);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, final int position, RushBuyBannerBean discountBannerData) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the page index handed to UpdateUI, captured as final so the
                // anonymous listener can forward it.
                onItemClickListener.onItemClick(v, position);
            }
        });
        ImageLoader.load(this.context, discountBannerData.getUrl(), 0,
                DensityUtil.dp2px(10.0), GlideOptions.CornerType.ALL,
                imageView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //自定义Click接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
