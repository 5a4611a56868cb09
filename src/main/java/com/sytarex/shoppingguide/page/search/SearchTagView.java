/*
 * Gives the search entry logic getters for the host activity, its intent, the search box, and the
 * tag, list and state widgets it fills. Only getters are declared, so the fragment decides what
 * each one returns.
 */
package com.sytarex.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarex.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索入口（DtkSearchFragment）的视图接口：热词、分类与历史标签，输入时的联想词。
 * 各方法名与其返回的控件不尽相符，以 DtkSearchFragment 的实现为准。
 */
public interface SearchTagView {

    Activity getHostActivity();

    Intent getIntent();

    CleanableEditText getSearchEditText();

    LinearLayout getHeaderLayout();

    TextView getTitleView();

    LinearLayout getHotLayout();

    LinearLayout getHistoryLayout();

    LinearLayout getClearLayout();

    LinearLayout getEmptyLayout();

    TagFlowLayout getHotFlowLayout();

    TagFlowLayout getHistoryFlowLayout();

    TagFlowLayout getRecommendFlowLayout();

    LinearLayout getFooterLayout();

    RelativeLayout getListContainer();

    ListView getListView();
}
