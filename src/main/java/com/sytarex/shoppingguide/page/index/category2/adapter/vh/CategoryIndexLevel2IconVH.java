/*
 * Row holder for an icon item that shows its image and name. The holder itself handles clicks on
 * the whole row.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.GuideApplication;
import com.sytarex.shoppingguide.page.index.category2.base.ExRvItemViewHolderBase;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel2;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

public class CategoryIndexLevel2IconVH extends ExRvItemViewHolderBase {
    @Bind(R.id.dq)
    ImageView   mFivCover;
    @Bind(R.id.zm)
    TextView    mTvName;

    public CategoryIndexLevel2IconVH(ViewGroup parent) {
        super(parent, R.layout.ek);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initView(View rootView) {
        rootView.setOnClickListener(this);
    }

    public void bindData(CategoryLevel2 data) {
        // A null item still writes both views: it clears the name and passes a null URL to the
        // loader, so the row does not keep the previous item's name.
        if (data == null) {
            mTvName.setText("");
            ImageLoader.load(GuideApplication.getContext(), (String)null, mFivCover);
        } else {
            mTvName.setText(data.getName());
            ImageLoader.load(GuideApplication.getContext(), data.getImage(), mFivCover);
        }
    }
}
