/*
 * Shows or hides one title row according to a picture list. The constructor binds the view, and
 * bindPicList makes the row visible only when the list is non-null and has at least one item.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 商品详情模块5:图文(1标题)(图文详情)
 */
public class GoodsDetailModule5Graphic1Title extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context appContext;

    @Bind(R.id.gy)
    LinearLayout item_graphic_title;

    public GoodsDetailModule5Graphic1Title(View view,
                                           Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    // 绑定模块条目
    public void bindPicList(List<DetailPicBean> picList) {
        // A null list and an empty list both collapse the title with GONE, so it takes no space in
        // the list.
        if (picList != null) {
            if (picList.size() > 0) {
                item_graphic_title.setVisibility(View.VISIBLE);
            } else {
                item_graphic_title.setVisibility(View.GONE);
            }
        } else {
            item_graphic_title.setVisibility(View.GONE);
        }
    }

}
