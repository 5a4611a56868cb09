/*
 * Hosts a single search fragment in a container and leaves every BaseActivity hook empty except
 * the layout and initData.
 */
package com.sytarex.shoppingguide.page.search;

import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 搜索入口页：承载 DtkSearchFragment（热词、分类、历史与联想词）。
 * 由首页与分类页的搜索栏、更多菜单及 IntentRouter 的 "SearchPage" 打开，
 * 附带 intent_search_data_from（Goods_Search_Hot_New，搜索框的提示词）。
 */
public class GoodsSearchProActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.goods_search_pro_activity;
    }

    @Override
    protected void initParams() {
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragment by itself, so it is added only
        // when there is no saved state; this avoids a second copy in the container.
        if (savedInstanceState == null) {
            DtkSearchFragment fragment = DtkSearchFragment.newInstance("");
            // 单独承载时即对用户可见，使 Fragment 的延迟加载执行
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.search_pro_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
