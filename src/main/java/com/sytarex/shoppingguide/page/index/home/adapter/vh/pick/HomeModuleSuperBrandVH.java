/*
 * Binds one home-page module row from server data. setData stores the module's list bean, info and
 * data list, then setSuperBrandInfo sets margins, background and logo from the info. From the
 * first data entry only, it also fills the title, subtitle and a horizontal goods list. Colours
 * arrive as strings and are parsed with Color.parseColor; a bad string is caught and logged, and
 * that part of the view keeps its earlier look. Text gradients are applied in a one-shot
 * global-layout listener because they need the view's measured width, and the goods adapter is
 * created on the first bind with goods and then reused.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.index.home.adapter.RecHomePickSuperBrandGoodsAdapter;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public final class HomeModuleSuperBrandVH extends RecyclerView.ViewHolder
        implements View.OnClickListener {


    @Bind(R.id.n3)
    LinearLayout linear_home_modules_super_brand_base;
    @Bind(R.id.q0)
    LinearLayout linear_super_brand_bac;
    @Bind(R.id.g7)
    ImageView img_super_brand_bac;
    @Bind(R.id.g9)
    ImageView img_super_brand_store_icon;
    @Bind(R.id.a1u)
    TextView tv_super_brand_title;
    @Bind(R.id.a1r)
    TextView tv_super_brand_subtitle;
    @Bind(R.id.q1)
    LinearLayout linear_super_brand_goods_rec_base;
    @Bind(R.id.su)
    RecyclerView recycler_super_bran_goods;

    private Context context;
    private Activity activity;
    private HomePageModulesListBean moduleListBean;
    private HomePageModulesInfoBean moduleInfo;
    /**
     * Filled by setData; only index 0 is ever read.
     */
    private List<HomePageModulesDataBean> moduleDataList;
    private LinearLayoutManager layoutManager;
    /**
     * Created lazily by bindGoods and kept for the holder's lifetime, so later binds only swap its
     * data; its click listener reads items back from it by position.
     */
    private RecHomePickSuperBrandGoodsAdapter hotGoodsAdapter;
    /**
     * Built once per holder so bindGoods can remove and re-add this same instance, keeping exactly
     * one spacing decoration on the list however often the row is rebound.
     */
    private SpaceItemDecoration spaceDecoration;

    public HomeModuleSuperBrandVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        context = activity.getApplicationContext();
        this.activity = activity;
        spaceDecoration = new SpaceItemDecoration(
                context, 10021,  5);

    }



    @Override
    public void onClick(View v) {

    }



    /**
     * Sets the title text at once; the background is styled straight away and the text colour
     * waits for layout. With both color_start and color_end the text gets a horizontal shader from
     * x=0 to the view width; with only color_start it gets a plain colour; with an empty
     * color_start the text colour is not changed. Nothing happens when the bean has no title.
     */
    private void bindTitle(HomePageModulesDataBean bean, final TextView tvTitle) {

        final HomePageModulesDataBean.TitleBean titleBean = bean.getTitle();
        if (null != titleBean) {
            final String title = titleBean.getText();
            tvTitle.setText(title);

            // The text gradient needs the laid-out width of the view
            final ViewTreeObserver observer = tvTitle.getViewTreeObserver();
            // Runs on the next layout pass, because before that getWidth returns 0 and the
            // gradient would have zero length.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so each bind styles the text once; otherwise every later
                    // layout pass would build the shader again.
                    tvTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int tvWidth = tvTitle.getWidth();
                    int tvHeight = tvTitle.getHeight();
                    LogUtil.log("HomeModuleCabinet4VH---tvTitle-width-->" +
                            tvWidth);
                    String colorStart = titleBean.getColor_start();
                    if (!TextUtils.isEmpty(colorStart)) {
                        // parseColor throws IllegalArgumentException on a string it cannot read;
                        // the catch logs it and the title keeps whatever colour it had.
                        try {
                            int startColor = Color.parseColor(colorStart);
                            String colorEnd = titleBean.getColor_end();
                            if (!TextUtils.isEmpty(colorEnd)) {
                                int endColor = Color.parseColor(colorEnd);
                                LinearGradient textGradient = new LinearGradient(0, 0, tvWidth, 0,
                                        startColor, endColor, Shader.TileMode.REPEAT);
                                tvTitle.getPaint().setShader(textGradient);
                                // Setting the text again makes the view redraw with the new
                                // shader.
                                tvTitle.setText(title);
                            } else {
                                tvTitle.setTextColor(startColor);
                            }
                        } catch (Throwable throwable1) {
                            LogUtil.error("HomeModuleCabinet4VH---Exception--->" +
                                    throwable1.getMessage());
                        }
                    }

                }
            });

            // Two background colours give a left-to-right GradientDrawable and one gives a flat
            // fill; with no bg_start the title background is not changed.
            String bgStart = titleBean.getBg_start();
            if (!TextUtils.isEmpty(bgStart)) {
                try {
                    int bgStartColor = Color.parseColor(bgStart);
                    String bgEnd = titleBean.getBg_end();
                    if (!TextUtils.isEmpty(bgEnd)) {
                        int bgEndColor = Color.parseColor(bgEnd);
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{bgStartColor, bgEndColor});
                        tvTitle.setBackgroundDrawable(gradientDrawable);
                    } else {
                        tvTitle.setBackgroundColor(bgStartColor);
                    }

                } catch (Throwable throwable1) {
                    LogUtil.error("HomeModuleCabinet4VH---Exception--->" +
                            throwable1.getMessage());
                }
            }
        }
    }

    /**
     * Hides the subtitle when show_count_down is 1, when there is no subtitle bean, or when its
     * text is empty. Otherwise it shows the subtitle and styles it as bindTitle does, except that
     * an empty bg_start clears the background to transparent, so a recycled row drops an earlier
     * module's fill.
     */
    private void bindSubtitle(HomePageModulesDataBean bean, final TextView tvSubTitle) {

        final HomePageModulesDataBean.SubtitleBean subTitleBean = bean.getSubtitle();

        if (bean.getShow_count_down() == 1) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            if (null != subTitleBean) {
                final String subTitle = subTitleBean.getText();
                if (TextUtils.isEmpty(subTitle)) {
                    tvSubTitle.setVisibility(View.GONE);
                } else {
                    tvSubTitle.setVisibility(View.VISIBLE);
                    tvSubTitle.setText(subTitle);
                    final ViewTreeObserver observer = tvSubTitle.getViewTreeObserver();
                    // Same one-shot, width-dependent gradient as in bindTitle; subTitle is
                    // captured here so the text can be set again after the shader.
                    observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            tvSubTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int tvWidth = tvSubTitle.getWidth();
                            int tvHeight = tvSubTitle.getHeight();
                            LogUtil.log("HomeModuleCabinet4VH---tvSubTitle-width-->" +
                                    tvWidth);
                            String colorStart = subTitleBean.getColor_start();
                            if (!TextUtils.isEmpty(colorStart)) {
                                try {
                                    int startColor = Color.parseColor(colorStart);
                                    String colorEnd = subTitleBean.getColor_end();
                                    if (!TextUtils.isEmpty(colorEnd)) {
                                        int endColor = Color.parseColor(colorEnd);
                                        LinearGradient textGradient = new LinearGradient(0, 0, tvWidth, 0,
                                                startColor, endColor, Shader.TileMode.REPEAT);
                                        tvSubTitle.getPaint().setShader(textGradient);
                                        tvSubTitle.setText(subTitle);
                                    } else {
                                        tvSubTitle.setTextColor(startColor);
                                    }
                                } catch (Throwable throwable1) {
                                    LogUtil.error("HomeModuleCabinet4VH---Exception--->" +
                                            throwable1.getMessage());
                                }
                            }

                        }
                    });

                    String bgStart = subTitleBean.getBg_start();
                    if (!TextUtils.isEmpty(bgStart)) {
                        try {
                            int bgStartColor = Color.parseColor(bgStart);
                            String bgEnd = subTitleBean.getBg_end();
                            if (!TextUtils.isEmpty(bgEnd)) {
                                int bgEndColor = Color.parseColor(bgEnd);
                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                        new int[]{bgStartColor, bgEndColor});
                                tvSubTitle.setBackgroundDrawable(gradientDrawable);
                            } else {
                                tvSubTitle.setBackgroundColor(bgStartColor);
                            }

                        } catch (Throwable throwable1) {
                            LogUtil.error("HomeModuleCabinet4VH---Exception--->" +
                                    throwable1.getMessage());
                        }
                    } else {
                        tvSubTitle.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Does nothing for a null or empty list, so the row keeps its earlier adapter and items.
     * Otherwise it installs a fresh horizontal LinearLayoutManager each time, then either passes
     * the list to the existing adapter or, on first use, creates the adapter with its click
     * handling and attaches it.
     */
    private void bindGoods(List<HomePageModulesDataBean.NormGoodsBean> goodsList) {

        if (null != goodsList && goodsList.size() > 0) {
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_super_bran_goods.setLayoutManager(layoutManager);
            // Removing before adding keeps a single spacing decoration; adding alone would stack
            // one more gap on every rebind.
            recycler_super_bran_goods.removeItemDecoration(spaceDecoration);
            recycler_super_bran_goods.addItemDecoration(spaceDecoration);
            // With an adapter already attached only its data changes, and setAdapter is not called
            // again.
            if (null != hotGoodsAdapter) {
                LogUtil.log("HomeModuleSuperBrandVH---setHotNewData---->mHotGoodsAdapter!=null");
                hotGoodsAdapter.setData(goodsList);
            } else {
                LogUtil.log("HomeModuleSuperBrandVH---setHotNewData---->mHotGoodsAdapter==null");
                hotGoodsAdapter = new RecHomePickSuperBrandGoodsAdapter(activity, goodsList);
                hotGoodsAdapter.setOnItemClickListener(new RecHomePickSuperBrandGoodsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The item is read from the adapter at click time, so after a later
                        // setData the click gets the current list, not the one passed at creation.
                        HomePageModulesDataBean.NormGoodsBean searchGoodsListBean = hotGoodsAdapter.getItem(position);
                        // The detail page opens only when getOverdue() is non-zero; with 0 the
                        // click does nothing. The request carries the goods id and the fixed
                        // from-type 20011.
                        if (searchGoodsListBean.getOverdue() != 0) {
                            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                            intentGoodsDetailBean.setId(searchGoodsListBean.getId());
                            intentGoodsDetailBean.setFromType(20011);
                            GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
                        }
                    }
                });

                recycler_super_bran_goods.setAdapter(hotGoodsAdapter);
            }
        }
    }


    /**
     * Returns without touching any view when module_info is null.
     */
    private void setSuperBrandInfo() {
        if (null != moduleInfo) {
            // Casts to FrameLayout.LayoutParams, so the root view must sit in a FrameLayout or
            // this throws ClassCastException; width is forced to match parent and height to wrap
            // content.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linear_home_modules_super_brand_base.getLayoutParams();
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            // Top and bottom margins pass through DensityUtil.dp2px before use, while the
            // horizontal margins set below are always 0.
            int topMargin = DensityUtil.dp2px(moduleInfo.getMargin_top());
            int bottomMargin = DensityUtil.dp2px(moduleInfo.getMargin_bottom());
            int leftMargin = moduleInfo.getMargin_left();
            int rightMargin = moduleInfo.getMargin_right();
            layoutParams.setMargins(0, topMargin, 0, bottomMargin);
            LogUtil.log("HomeModuleSuperBrandVH-setSuperBrandInfo--top-->" + topMargin);
            LogUtil.log("HomeModuleSuperBrandVH-setSuperBrandInfo--bottom-->" + bottomMargin);
            linear_home_modules_super_brand_base.setLayoutParams(layoutParams);

            // A non-empty bg_image is loaded as the background and wins over bg_color. Otherwise a
            // parseable bg_color is used, and an empty or unparseable bg_color falls back to
            // R.color.eq.
            String imgAdUrl = moduleInfo.getBg_image();
            String bgColor = moduleInfo.getBg_color();
            if (TextUtils.isEmpty(imgAdUrl)) {
                if (TextUtils.isEmpty(bgColor)) {
                    linear_super_brand_bac.setBackgroundColor(
                            context.getResources().getColor(R.color.eq));
                } else {

                    try {
                        linear_super_brand_bac.setBackgroundColor(Color.parseColor(bgColor));
                    } catch (Throwable e) {
                        e.printStackTrace();
                        linear_super_brand_bac.setBackgroundColor(
                                context.getResources().getColor(R.color.eq));
                    }

                }
            } else {
                ImageLoader.loadBackground(context, imgAdUrl, linear_super_brand_bac);
            }

            String store_icon = moduleInfo.getLogo();
            // The logo is loaded with GlideOptions.CornerType.ALL and a corner size of dp2px(4.0).
            ImageLoader.load(context, store_icon, 0, DensityUtil.dp2px(4.0), GlideOptions.CornerType.ALL, img_super_brand_store_icon);


            // Only the first module_data entry feeds the title, subtitle and goods, and later
            // entries are ignored. With no data, the text views and list keep what an earlier bind
            // left.
            if (null != moduleDataList && moduleDataList.size() > 0) {
                HomePageModulesDataBean dataBean = new HomePageModulesDataBean();
                dataBean = moduleDataList.get(0);
                if (null != dataBean) {
                    bindTitle(dataBean, tv_super_brand_title);
                    bindSubtitle(dataBean, tv_super_brand_subtitle);
                    List<HomePageModulesDataBean.NormGoodsBean> goodsList = new ArrayList<>();
                    goodsList = dataBean.getGoods_list();
                    bindGoods(goodsList);
                }

            }

        }
    }

    /**
     * Entry point for each bind; bean must not be null, since getModule_info is called on it
     * directly.
     */
    public void setData(HomePageModulesListBean bean) {
        moduleListBean = bean;
        moduleInfo = moduleListBean.getModule_info();
        moduleDataList = moduleListBean.getModule_data();
        setSuperBrandInfo();
    }
}
