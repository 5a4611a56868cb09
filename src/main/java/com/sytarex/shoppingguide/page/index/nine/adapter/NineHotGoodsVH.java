/*
 * Binds one goods item of the horizontally scrolling hot-sale module to its row. Views are looked
 * up once in the constructor, and bind fills them from a NineNewListDataBean.ListBean each time
 * the row is reused.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

/**
 * 横滑热卖模块里的一件商品：图片、（可选）“xx人已买”、名称、价格
 */
class NineHotGoodsVH extends RecyclerView.ViewHolder {

    private ImageView imageGoodsPic;
    private LinearLayout linearSaleTag;
    private TextView tvSaleTag;
    private TextView tvGoodsName;
    private TextView tvGoodsPrice;

    NineHotGoodsVH(View itemView) {
        super(itemView);
        imageGoodsPic = (ImageView) itemView.findViewById(R.id.nine_hot_goods_pic);
        linearSaleTag = (LinearLayout) itemView.findViewById(R.id.nine_hot_goods_sale_base);
        tvSaleTag = (TextView) itemView.findViewById(R.id.nine_hot_goods_sale);
        tvGoodsName = (TextView) itemView.findViewById(R.id.nine_hot_goods_name);
        tvGoodsPrice = (TextView) itemView.findViewById(R.id.nine_hot_goods_price);
    }

    /**
     * The caller decides showSaleNum. When it is false the sales row is hidden, so a reused row
     * never keeps a count from an earlier item.
     */
    void bind(Context context, NineNewListDataBean.ListBean item, boolean showSaleNum) {
        ImageLoader.load(context, item.getImage(), imageGoodsPic);
        if (showSaleNum) {
            linearSaleTag.setVisibility(View.VISIBLE);
            // The sales count goes through NumberFormatUtil.formatSellNum before the suffix is
            // appended.
            tvSaleTag.setText(NumberFormatUtil.formatSellNum(item.getSell_num()) + "人已买");
        } else {
            linearSaleTag.setVisibility(View.GONE);
        }
        tvGoodsName.setText(item.getTitle());
        // The price goes through NumberFormatUtil.format, and no currency sign is added here.
        tvGoodsPrice.setText(NumberFormatUtil.format(item.getPrice()));
    }
}
