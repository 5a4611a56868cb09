/*
 * Fills the store block of the goods detail page inside a RecyclerView row. The constructor binds
 * the views and keeps the activity, and each bindItem call fills them from the store in the given
 * holder. The block is hidden when there is no store or its seller id is empty. Otherwise it shows
 * the logo, name, store type icon and three scores with level icons, plus a button that opens
 * StoreGoodsListActivity for that seller when the store asks for it.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.StoreGoodsListActivity;
import com.sytarex.shoppingguide.page.detail.model.DetailStoreHolder;
import com.sytarex.shoppingguide.page.detail.bean.DetailStoreBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * 商品详情模块3:商品店铺
 */
public class GoodsDetailModule3GoodsStore extends RecyclerView.ViewHolder {

    /**
     * Serves as the context for the store list intent and as the source of appContext.
     */
    private Activity activity;
    /**
     * Application context, passed to ImageLoader when loading the store logo.
     */
    private Context appContext;

    @Bind(R.id.mj)
    LinearLayout linear_goods_detail_store_base;
    @Bind(R.id.jz)
    ImageView iv_goods_detail_store_icon;
    @Bind(R.id.xt)
    TextView tv_goods_detail_store_name;
    @Bind(R.id.k3)
    ImageView iv_goods_detail_store_type_icon;
    @Bind(R.id.mo)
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

    /**
     * The activity must be non-null, because its application context is read at once.
     */
    public GoodsDetailModule3GoodsStore(View view,
                                        Activity activity) {
        super(view);
        // Fills every @Bind field through the matching ViewBinder before any bind call can use
        // them.
        ButterKnife.bind(this, view);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    // 设置店铺等级图标（描述、服务、物流）
    private void setLevelIcon(int level,
                              ImageView icon) {
        // Maps level -1, 0 and 1 to three background drawables. Any other value leaves the icon's
        // current background in place, which on a reused row is the one the last store set.
        if (level == -1) {
            icon.setBackgroundResource(R.drawable.mc);
        } else if (level == 0) {
            icon.setBackgroundResource(R.drawable.ma);
        } else if (level == 1) {
            icon.setBackgroundResource(R.drawable.mb);
        }
    }

    // 绑定店铺
    private void bindStore(DetailStoreHolder holder) {
        // The store is read once per bind; a null store hides the whole block in the outer else.
        DetailStoreBean store = holder.getStore();
        if (store != null) {
            // Shown first because a reused row may have been hidden by an earlier bind; the empty
            // seller id check just below can hide it again.
            linear_goods_detail_store_base.setVisibility(View.VISIBLE);// 显示店铺区域

            if (TextUtils.isEmpty(store.getSeller_id())) {
                linear_goods_detail_store_base.setVisibility(View.GONE);// 隐藏店铺区域
            } else {
                String shopLogo = store.getShop_logo();// 店铺logo
                // With an empty logo URL nothing is loaded, so the image view keeps whatever it
                // showed before.
                if (!TextUtils.isEmpty(shopLogo)) {
                    // All corners are rounded by 2 dp converted to pixels.
                    ImageLoader.load(appContext,
                            shopLogo,
                            0,
                            DensityUtil.dp2px(2.0),
                            GlideOptions.CornerType.ALL,
                            iv_goods_detail_store_icon);// 加载店铺logo，圆角
                }

                tv_goods_detail_store_name.setText(store.getShop_name());// 店铺名称

                // Only the value 1 picks the first drawable; 0 or any other value picks the
                // second.
                if (store.getIs_tmall() == 1) {
                    iv_goods_detail_store_type_icon.setBackgroundResource(R.drawable.mf);// 天猫店
                } else {
                    iv_goods_detail_store_type_icon.setBackgroundResource(R.drawable.me);// 淘宝店
                }

                // 跳转店铺商品，显示按钮，seller_id不为空
                store.getSeller_id();
                // Only 1 shows the button. Any other value uses INVISIBLE, which hides it but
                // keeps its space in the layout, unlike GONE.
                if (store.getShow_button() == 1) {
                    linear_goods_detail_to_store_goods_list.setVisibility(View.VISIBLE);
                    // A new listener replaces the old one on each bind, so a click always uses the
                    // store from the most recent bind.
                    linear_goods_detail_to_store_goods_list.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, StoreGoodsListActivity.class);
                            intent.putExtra("intent_tag", store.getSeller_id());
                            intent.putExtra("intent_title", store.getShop_name());
                            // Uses the same key as the line above, so this value replaces the shop
                            // name and is the title the store list receives.
                            intent.putExtra("intent_title", "商家店铺");
                            activity.startActivity(intent);
                        }
                    });
                } else {
                    linear_goods_detail_to_store_goods_list.setVisibility(View.INVISIBLE);
                }

                // 绑定评分
                tv_goods_detail_store_kps_describe.setText(NumberFormatUtil.format(store.getDsr()));
                // Each score is formatted with NumberFormatUtil and paired with its level icon, in
                // the order describe, service, delivery.
                setLevelIcon(store.getDsr_level(), iv_goods_detail_store_kps_describe_icon);
                tv_goods_detail_store_kps_service.setText(NumberFormatUtil.format(store.getService()));
                setLevelIcon(store.getService_level(), iv_goods_detail_store_kps_service_icon);
                tv_goods_detail_store_kps_logistics.setText(NumberFormatUtil.format(store.getDelivery()));
                setLevelIcon(store.getDelivery_level(), iv_goods_detail_store_kps_logistics_icon);
            }
        } else {
            linear_goods_detail_store_base.setVisibility(View.GONE);// 隐藏店铺区域
        }
    }

    // 绑定模块条目
    public void bindItem(final DetailStoreHolder holder,
                         boolean visible) {
        // The visible flag is only logged; the bind runs the same way for either value.
        LogUtil.log("GoodsDetailModule3GoodsStore--bindItem-visible-->" + visible);
        bindStore(holder);
    }
}
