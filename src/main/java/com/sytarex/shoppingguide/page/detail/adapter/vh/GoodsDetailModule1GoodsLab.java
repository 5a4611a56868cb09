/*
 * ViewHolder for the short-title and service-tag block of the detail page. bindItem reads the
 * DetailLabelBean from a DetailLabelHolder and hides the whole block when there is neither a title
 * nor a tag. Otherwise it shows the title only when it is present and inflates one
 * goods_detail_lab_item TextView per tag into the list row.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.bean.DetailLabelBean;
import com.sytarex.shoppingguide.page.detail.model.DetailLabelHolder;

import java.util.List;

/**
 * 商品详情模块1:商品标签（短标题与服务标签）
 */
public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {

    private Activity activity;
    private LinearLayout linear_goods_detail_lab_base;
    private TextView tv_goods_detail_lab_title;
    private LinearLayout linear_goods_detail_lab_list;

    public GoodsDetailModule1GoodsLab(View view, Activity activity) {
        super(view);
        this.activity = activity;
        linear_goods_detail_lab_base = (LinearLayout) view.findViewById(R.id.linear_goods_detail_lab_base);
        tv_goods_detail_lab_title = (TextView) view.findViewById(R.id.tv_goods_detail_lab_title);
        linear_goods_detail_lab_list = (LinearLayout) view.findViewById(R.id.linear_goods_detail_lab_list);
    }

    // 绑定模块条目：无标签时隐藏
    public void bindItem(DetailLabelHolder holder, boolean visible) {
        // A null holder and a null label both lead to the hidden case below, so neither needs
        // separate handling.
        DetailLabelBean label = holder == null ? null : holder.getLabel();
        List<String> labels = label == null ? null : label.getLabels();
        boolean hasTitle = label != null && !TextUtils.isEmpty(label.getD_title());
        if (!hasTitle && (labels == null || labels.isEmpty())) {
            linear_goods_detail_lab_base.setVisibility(View.GONE);
            return;
        }
        linear_goods_detail_lab_base.setVisibility(View.VISIBLE);
        // A label with tags but no title hides the title view; writing empty text also clears any
        // old title left in a recycled view.
        tv_goods_detail_lab_title.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        tv_goods_detail_lab_title.setText(hasTitle ? label.getD_title() : "");
        // Clearing first keeps tags from a previous bind of a recycled holder from piling up.
        linear_goods_detail_lab_list.removeAllViews();
        if (labels != null) {
            for (String text : labels) {
                // With attachToRoot false, the item takes its layout params from the list parent,
                // while addView below does the actual attach.
                TextView tag = (TextView) LayoutInflater.from(activity)
                        .inflate(R.layout.goods_detail_lab_item, linear_goods_detail_lab_list, false);
                tag.setText(text);
                linear_goods_detail_lab_list.addView(tag);
            }
        }
    }
}
