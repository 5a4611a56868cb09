/*
 * Shows the store behind a goods item on the detail page. bind passes a StoreGoodsBean to
 * bindStoreInfo, which reads its store bean and fills the logo, name, store type icon and three
 * rated scores, each score paired with a trend icon chosen by setKpsIcon. The goods list link is
 * hidden, and a missing store bean leaves the block as it was.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.bean.DetailStoreBean;
import com.sytarex.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * 类描述： 商品详情页-店铺信息
 * <p>
 */
public class ModuleStoreInfoVH extends RecyclerView.ViewHolder {
    @Bind(R.id.jz)
    ImageView iv_goods_detail_store_icon;
    @Bind(R.id.xt)
    TextView tv_goods_detail_store_name;
    @Bind(R.id.k3)
    ImageView iv_goods_detail_store_type_icon;
    @Bind(R.id.mo)//查看全部宝贝
            LinearLayout linear_goods_detail_to_store_goods_list;
    @Bind(R.id.xq)
    TextView tv_goods_detail_store_kps_describe;
    @Bind(R.id.k0)
    ImageView iv_goods_detail_store_kps_describe_icon;
    @Bind(R.id.xs)
    TextView tv_goods_detail_store_kps_service;
    @Bind(R.id.k2)
    ImageView iv_goods_detail_store_kps_service_icon;
    @Bind(R.id.xr)
    TextView tv_goods_detail_store_kps_logistics;
    @Bind(R.id.k1)
    ImageView iv_goods_detail_store_kps_logistics_icon;


    private Context context;
    private Activity activity;

    public ModuleStoreInfoVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();

    }

    /**
     * Maps a level to a background drawable: -1, 0 and 1 each pick one icon, and any other value
     * leaves the view's current background untouched, which on a recycled holder is the previous
     * item's icon.
     */
    private void setKpsIcon(int kps, ImageView iv) {
        if (kps == -1) {//低开
            iv.setBackgroundResource(R.drawable.mc);
        } else if (kps == 0) {//持平
            iv.setBackgroundResource(R.drawable.ma);
        } else if (kps == 1) {//高开
            iv.setBackgroundResource(R.drawable.mb);
        }
    }

    /**
     * The three score texts and their level icons are filled in one pass; for example, dsr_level 1
     * puts the third drawable beside the formatted dsr value.
     */
    private void bindStoreInfo(StoreGoodsBean allGoodsBean) {

        DetailStoreBean detailShopBean = allGoodsBean.getDict();
        // Without a store bean nothing is written, so every view keeps its earlier content.
        if (detailShopBean != null) {
            String shop_logo = detailShopBean.getShop_logo();
            // A null or empty logo skips loading and leaves the image view's previous picture;
            // otherwise the logo loads with 2 dp rounded corners.
            if (!TextUtils.isEmpty(shop_logo)) {
                //---店铺图标---
                ImageLoader.load(context, shop_logo, 0, DensityUtil.dp2px(2.0), GlideOptions.CornerType.ALL, iv_goods_detail_store_icon);
            }
            //---店铺名称---
            tv_goods_detail_store_name.setText(detailShopBean.getShop_name());
            //---店铺类型---
            if (detailShopBean.getIs_tmall() == 1) {
                // A store type of 1 picks this badge; any other value, such as 0, falls to the
                // other one.
                iv_goods_detail_store_type_icon.setBackgroundResource(R.drawable.mf);
            } else {
                iv_goods_detail_store_type_icon.setBackgroundResource(R.drawable.me);
            }

            //---查询全部宝贝---
            linear_goods_detail_to_store_goods_list.setVisibility(View.GONE);
            //--商品描述---
            tv_goods_detail_store_kps_describe.setText(NumberFormatUtil.format(detailShopBean.getDsr()));
            //---商品描述  kps图标---
            setKpsIcon(detailShopBean.getDsr_level(), iv_goods_detail_store_kps_describe_icon);
            //---服务态度---
            tv_goods_detail_store_kps_service.setText
                    (NumberFormatUtil.format(detailShopBean.getService()));
            //---服务态度  kps图标---
            setKpsIcon(detailShopBean.getService_level(), iv_goods_detail_store_kps_service_icon);
            //---店铺赏分--物流--
            tv_goods_detail_store_kps_logistics.setText
                    (NumberFormatUtil.format(detailShopBean.getDelivery()));
            //---店铺  kps图标---
            setKpsIcon(detailShopBean.getDelivery_level(), iv_goods_detail_store_kps_logistics_icon);

        }
    }


    /**
     * The only public binding method; all the work happens in bindStoreInfo.
     */
    public void bind(StoreGoodsBean allGoodsBean) {
        //店铺信息
        bindStoreInfo(allGoodsBean);
    }

}
