/*
 * Row holder that shows one banner image. Its width is fixed when the holder is made, and its
 * height is scaled to a 3.5 : 1 ratio before the image loads.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.GuideApplication;
import com.sytarex.shoppingguide.page.index.category2.base.ExRvItemViewHolderBase;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel2;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

public class CategoryIndexLevel2BannerVH extends ExRvItemViewHolderBase {
    @Bind(R.id.mv)
    LinearLayout linearBannerBase;
    @Bind(R.id.g0)
    ImageView imgBanner;
    /**
     * Pixel width handed in by the adapter. It stays the same for every item this holder binds.
     */
    private int imageWidth;


    public CategoryIndexLevel2BannerVH(ViewGroup parent, int imageWidth) {
        super(parent, R.layout.ei);
        // bindData relies on the views bound here, after super has set up rootView.
        ButterKnife.bind(this, rootView);
        this.imageWidth = imageWidth;
    }

    @Override
    protected void initView(View rootView) {
        rootView.setOnClickListener(this);
    }

    public void bindData(CategoryLevel2 bean) {
        if (bean != null) {
            String imgUrl = bean.getImage();
            // With a null or empty URL, the image's size and content are left as they were.
            if (!TextUtils.isEmpty(imgUrl)) {
                ViewGroup.LayoutParams lp = imgBanner.getLayoutParams();
                lp.width = imageWidth;
                // Height follows width at 1 : 3.5 and is truncated, so 750 px wide gives 214 px
                // high.
                lp.height = (int) (imageWidth / 3.5);
                imgBanner.setLayoutParams(lp);
                ImageLoader.load(GuideApplication.getContext(), imgUrl, imgBanner);
            }
        }
    }
}
