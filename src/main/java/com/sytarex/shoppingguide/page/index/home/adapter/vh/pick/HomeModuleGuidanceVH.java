/*
 * Renders one home-page guidance module as a grid of tappable entries inside a RecyclerView row.
 * bind copies the module name, style info and data list from the list bean, then calls
 * applyBaseStyle for margins and background and then setupGrid for columns, sizes and the adapter,
 * and finally reports a module impression. The order matters: applyBaseStyle sets the container
 * height to WRAP_CONTENT, and setupGrid then replaces it with a fixed pixel height computed from
 * the row count. A grid tap looks up the entry through the adapter, tracks it and navigates using
 * the activity.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import org.apache.commons.lang3.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.home.adapter.GridGuidanceAdapter;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.ui.widget.NoScrollGridView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

public final class HomeModuleGuidanceVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.n0)
    LinearLayout linear_home_modules_guidance_base;
    @Bind(R.id.bg)
    NoScrollGridView gird_home_modules_guidance;

    /**
     * Label used for impression and click tracking, refreshed on every bind.
     */
    private String moduleName;

    private HomePageModulesListBean moduleListBean;
    private HomePageModulesInfoBean moduleInfo;
    private List<HomePageModulesDataBean> moduleData;

    private Activity activity;
    private Context appContext;

    /**
     * Replaced with a new adapter on each bind that has data; the click listener reads entries
     * through this field.
     */
    private GridGuidanceAdapter adapter;

    /**
     * ButterKnife fills the bound view fields first. The application context serves resources,
     * image loading and tracking, while the activity is kept for navigation.
     */
    public HomeModuleGuidanceVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * 设置父布局背景和样式
     */
    private void applyBaseStyle() {
        // With no style info, margins and background are left as the previous binding of this
        // reused view set them.
        if (moduleInfo != null) {
            // The container's parent must be a FrameLayout, or this cast throws.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Only vertical margins come from the module, converted from dp to px; the left and
            // right margins are always 0.
            int margin_top = DensityUtil.dp2px(moduleInfo.getMargin_top());
            int margin_bottom = DensityUtil.dp2px(moduleInfo.getMargin_bottom());
            moduleInfo.getMargin_left();
            moduleInfo.getMargin_right();

            layoutParams.setMargins(0, margin_top, 0, margin_bottom);
            linear_home_modules_guidance_base.setLayoutParams(layoutParams);

            String bg_image = moduleInfo.getBg_image();
            String bg_color = moduleInfo.getBg_color();
            // A background image takes precedence, and the color is consulted only when no image
            // URL is present.
            if (StringUtils.isEmpty(bg_image)) {//没有背景图，设置背景色
                // An empty color string falls back to the R.color.eq resource.
                if (bg_color.isEmpty()) {
                    linear_home_modules_guidance_base.setBackgroundColor(appContext.getResources().getColor(R.color.eq));
                } else {
                    // Color.parseColor throws on text it cannot read (for example "red-ish"), and
                    // the catch then applies the same default color as an empty string.
                    try {
                        linear_home_modules_guidance_base.setBackgroundColor(Color.parseColor(bg_color));
                    } catch (Throwable e) {
                        e.printStackTrace();
                        linear_home_modules_guidance_base.setBackgroundColor(appContext.getResources().getColor(R.color.eq));
                    }
                }
            } else {
                ImageLoader.loadBackground(appContext, bg_image, linear_home_modules_guidance_base);
            }
        }
    }

    private void setupGrid() {
        // Expects moduleData to be non-null. For an empty list nothing is configured, and the grid
        // keeps whatever adapter and sizes it had before.
        if (moduleData.size() > 0) {
            // The row_quantity value is used as the number of columns per row; missing style info
            // or 0 falls back to 4.
            int row_quantity = moduleInfo != null ? moduleInfo.getRow_quantity() : 0;
            int tempNumColumns = 4;

            if (row_quantity == 0) {
                tempNumColumns = 4;
            }else{
                tempNumColumns = row_quantity;
            }

            // 通过行数来设置每行显示多少个
            double numColumns = tempNumColumns + 0.0;
            // 列数
            gird_home_modules_guidance.setNumColumns(tempNumColumns);

            FrameLayout.LayoutParams linear_home_modules_guidance_base_layoutParams = (FrameLayout.LayoutParams) linear_home_modules_guidance_base.getLayoutParams();
            // Fractional row count, for example 10 entries over 4 columns gives 2.5. Each row
            // rounded by NumberFormatUtil.roundUp gets 75 dp, and the container gets 20 dp more
            // than the grid.
            double rownums = (moduleData.size() / numColumns);
            linear_home_modules_guidance_base_layoutParams.height = DensityUtil.dp2px(75.0 * NumberFormatUtil.roundUp(rownums) + 20.0);
            linear_home_modules_guidance_base_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            linear_home_modules_guidance_base.setLayoutParams(linear_home_modules_guidance_base_layoutParams);

            // The grid's parent is the LinearLayout container, so its params are LinearLayout
            // ones; the grid height is set explicitly to the same per-row total.
            LinearLayout.LayoutParams gird_home_modules_guidance_layoutParams = (LinearLayout.LayoutParams) gird_home_modules_guidance.getLayoutParams();
            double gridHeight = (75.0 * NumberFormatUtil.roundUp(rownums));
            gird_home_modules_guidance_layoutParams.height = DensityUtil.dp2px(gridHeight);
            gird_home_modules_guidance_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            gird_home_modules_guidance.setLayoutParams(gird_home_modules_guidance_layoutParams);

            adapter = new GridGuidanceAdapter(appContext, moduleData);
            gird_home_modules_guidance.setAdapter(adapter);
            adapter.setOnItemClickListener(new GridGuidanceAdapter.GridItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position is zero-based, so tracking reports the first cell as "1". Entries
                    // without a jump neither track nor navigate.
                    HomePageModulesDataBean module = adapter.getModule(position);
                    JumpBean jump = module.getJump();
                    if (jump != null) {
                        TrackUtil.trackModuleItemClick(appContext, moduleName, position + 1 + "", jump.getJump_type() + "", jump.getJump_value());
                        GlobalIntentUtil.goFromJump(jump, "", activity);
                    }
                }
            });
        }
    }

    /**
     * Requires a non-null bean. Fields must be set before styling and grid setup, because both
     * read them.
     */
    public void bind(HomePageModulesListBean newsFlashBeanList) {
        this.moduleListBean = newsFlashBeanList;
        moduleName = moduleListBean.getModule_name();
        moduleInfo = moduleListBean.getModule_info();
        moduleData = moduleListBean.getModule_data();

        applyBaseStyle();
        setupGrid();
        TrackUtil.trackModuleShow(appContext, moduleName);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
    }

}
