/*
 * Declares the views and objects the home page fragment exposes: category grid, search text, tab
 * layout, pager, error reload layout, floating image, drag view and close layout.
 * IndexHomeFragment implements it, and initView passes that fragment into IndexTodayPresenter
 * through this interface.
 */
package com.sytarex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarex.shoppingguide.ui.widget.DragFloatView;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.MyGridView;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * Fragment交互View
 */
public interface IndexHomeViews {

    /**
     * Fragment中Grid
     */
    MyGridView getGridView();

    //获取搜索View
    TextView getTitleDescView();

    /**
     * Index Tab
     */
    CustomTabLayout getTabLayout();

    /**
     * 和Activity关联
     */
    Activity getHostActivity();

    Fragment getFragment();

    HackyViewPager getViewPager();


    //Error Reload
    LinearLayout getErrorReloadLayout();


    //悬浮效果
    ImageView getFloatImageView();//悬浮

    DragFloatView getDragFloatView();

    View getCutLineView();


    LinearLayout getFloatCloseLayout();//浮动关闭按钮

}
