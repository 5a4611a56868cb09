/*
 * Shows the home page's recommend section header: an optional title row, sized and spaced from the
 * module info, and a total figure that is formatted and animated. bindModule stores the module
 * info and the total string, then setupTitle applies visibility, text and margins, and refresh
 * updates the total.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.util.NumberAnimator;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * 首页-模块-推荐标题新
 */

public final class HomeModuleRecommendTitleNewVH extends RecyclerView.ViewHolder implements View.OnClickListener{

    private Activity activity;
    private Context context;

    @Bind(R.id.n2)
    LinearLayout linear_home_modules_recommend_title_base;
    @Bind(R.id.y3)
    TextView tv_home_modules_recommend_title;

    private HomePageModulesListBean listBean;
    private HomePageModulesInfoBean moduleInfo;

    //节约的资金总额
    @Bind(R.id.yr)
    TextView tv_modules_home_recommend_title_total_hold;
    @Bind(R.id.yq)
    TextView tv_modules_home_recommend_title_total;
    /**
     * Default total, shown only until bindModule replaces it with the caller's string.
     */
    private String totalText = "2048";

    public HomeModuleRecommendTitleNewVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;

    }

    /**
     * 设置节约资金总额
     */
    private void updateTotalMoney() {
        LogUtil.log("HomeModuleRecommendTitleNewVH--setTotalMoney-NumAnim-totalStr-->" + totalText);
        // The raw string is set first so it stays visible if parsing fails.
        tv_modules_home_recommend_title_total_hold.setText(totalText);
        try {
            // A null or non-numeric total makes parseFloat throw, and the catch then skips
            // formatting and animation, leaving the raw text. For "2048" the hold view gets the
            // formatted value and the other view animates to 2048 over 350 ms.
            float totalNum = Float.parseFloat(totalText);
            tv_modules_home_recommend_title_total_hold.setText(NumberFormatUtil.format(totalNum));
            NumberAnimator.animate(tv_modules_home_recommend_title_total, totalNum, 350L);
        } catch (Throwable e) {

        }
    }

    /**
     * 读取基础信息
     */
    private void setupTitle() {
        if (moduleInfo != null) {
            //是否显示标题
            int isVisible = moduleInfo.getTitle_visible();
            // Only title_visible 1 shows the row; any other value hides it. Null module info
            // leaves the row as it was.
            if (isVisible == 1) {
                linear_home_modules_recommend_title_base.setVisibility(View.VISIBLE);
                //设置标题名称
                String moduleTitle = moduleInfo.getTitle();
                // An empty title keeps whatever text the view already has, which on a recycled
                // holder is the previous module's title.
                if (!org.apache.commons.lang3.StringUtils.isEmpty(moduleTitle)) {
                    tv_home_modules_recommend_title.setText(moduleTitle);
                }
                //重设边距
                LinearLayout.LayoutParams baseParams = (LinearLayout.LayoutParams) linear_home_modules_recommend_title_base.getLayoutParams();
                // Fixed 50 dp height. Top and bottom margins come from the module info in dp; left
                // and right are not applied.
                baseParams.height = DensityUtil.dp2px(50d);
                baseParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                int margin_top = DensityUtil.dp2px(moduleInfo.getMargin_top());
                int margin_bottom = DensityUtil.dp2px(moduleInfo.getMargin_bottom());
                moduleInfo.getMargin_left();
                moduleInfo.getMargin_right();
                baseParams.setMargins(0, margin_top, 0, margin_bottom);
                linear_home_modules_recommend_title_base.setLayoutParams(baseParams);

            } else {
                linear_home_modules_recommend_title_base.setVisibility(View.GONE);
            }

        }

    }


    private void refresh() {
        updateTotalMoney();
    }

    /**
     * 绑定模块数据
     *
     * @param moduleList
     */
    public void bindModule(HomePageModulesListBean moduleList, String total) {
        listBean = moduleList;
        // moduleList must not be null. total may be any string, since updateTotalMoney tolerates
        // values it cannot parse.
        moduleInfo = listBean.getModule_info();
        totalText = total;
        setupTitle();
        refresh();

    }

    @Override
    public void onClick(View view) {

    }
}
