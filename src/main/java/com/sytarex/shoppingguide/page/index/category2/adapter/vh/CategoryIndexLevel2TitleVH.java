/*
 * Row holder for a section title with a leading image, a title text, and a "more" image and text.
 * Each part is shown or hidden by whether the item supplies a value. An image with no URL is
 * removed with GONE so the rest shift over, while an empty text becomes INVISIBLE and keeps its
 * space.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.GuideApplication;
import com.sytarex.shoppingguide.page.index.category2.base.ExRvItemViewHolderBase;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel2;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

public class CategoryIndexLevel2TitleVH extends ExRvItemViewHolderBase {

    @Bind(R.id.mw)
    LinearLayout linear_category_pro_level2_title_base;
    @Bind(R.id.hi)
    ImageView imgTitleImg;
    @Bind(R.id.a6m)
    TextView mTvTitle;
    @Bind(R.id.gf)
    ImageView imgMoreImg;
    @Bind(R.id.a2o)
    TextView mTvMore;

    public CategoryIndexLevel2TitleVH(ViewGroup parent) {
        super(parent, R.layout.el);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initView(View rootView) {
        rootView.setOnClickListener(this);
    }

    public void bindData(CategoryLevel2 data) {
        // A null item hides the whole row but keeps its height, since an INVISIBLE view still
        // takes part in layout.
        if (data == null) {
            linear_category_pro_level2_title_base.setVisibility(View.INVISIBLE);
        } else {
            // Each part sets its visibility on both branches because a reused holder may still
            // carry the state left by an earlier item.
            linear_category_pro_level2_title_base.setVisibility(View.VISIBLE);
            //title img
            String img = data.getImage();
            if (TextUtils.isEmpty(img)) {
                imgTitleImg.setVisibility(View.GONE);
            } else {
                imgTitleImg.setVisibility(View.VISIBLE);
                ImageLoader.load(GuideApplication.getContext(), img, imgTitleImg);
            }
            //title text
            String name = data.getName();
            if (TextUtils.isEmpty(name)) {
                // For example, an item with an image and no name shows the image next to a blank
                // title slot that keeps its space.
                mTvTitle.setVisibility(View.INVISIBLE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(name);
            }
            //more img
            String imgMore = data.getLabel_img();
            // The "more" image and text come from the label fields, independent of the title ones,
            // so a row may show either, both or neither.
            if (TextUtils.isEmpty(imgMore)) {
                imgMoreImg.setVisibility(View.GONE);
            } else {
                imgMoreImg.setVisibility(View.VISIBLE);
                ImageLoader.load(GuideApplication.getContext(), imgMore, imgMoreImg);
            }
            //more text
            String nameMore = data.getLabel_name();
            if (TextUtils.isEmpty(nameMore)) {
                mTvMore.setVisibility(View.INVISIBLE);
            } else {
                mTvMore.setVisibility(View.VISIBLE);
                mTvMore.setText(nameMore);
            }
        }
    }
}
