/*
 * Base for fragments whose data loading is driven only by the visibility hint. onCreateView has
 * the subclass inflate into rootView, binds views, and runs initPresenter then initListener;
 * unlike BaseChildFragment it neither loads data there nor calls handleIntent, which this class
 * declares but never invokes. lazyLoad runs on every change of the hint to true, not only the
 * first. onDestroyView and onDetach both null the support Fragment's private child manager by
 * reflection.
 */
package com.sytarex.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarex.shoppingguide.util.log.LogUtil;

import java.lang.reflect.Field;

public abstract class BaseFragment extends Fragment {

    protected View rootView;
    /**
     * 当前Activity的全局变量
     */
    protected static Activity hostActivity;

    protected boolean isViewCreated;

    /**
     * 初始化控件
     */
    public abstract void initPresenter();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    /**
     * 加载布局并赋值给rootView
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     */
    protected abstract void inflateLayout(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned by inflateLayout, because ButterKnife binds against it and it
        // is returned.
        inflateLayout(inflater, container, savedInstanceState);
        hostActivity = getActivity();
        ButterKnife.bind(this, rootView);
        initPresenter();
        initListener();
        return rootView;
    }

    /**
     * 处理当前Fragment所对应的Activity传递过来的数据
     *
     * @param intent 传递过来的Intent
     */
    public abstract void handleIntent(Intent intent);

    /**
     * 延迟加载
     */
    protected abstract void lazyLoad();

    // 是否加载过数据
    protected boolean wasVisible = false;

    //加载数据
    protected void loadDataLazily() {
        lazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            // Clears the private mChildFragmentManager so a detached fragment does not keep its
            // old child manager; a missing or inaccessible field turns into a RuntimeException.
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        // No lazy reload here, so resuming a visible fragment does not call lazyLoad again.
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    protected boolean userVisible;// 是否对用户可见
    public final String className = getClass().getName();

    /**
     * 可见状态改变时调用：可见时延迟加载，不可见时回调onInvisible()
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            this.userVisible = true;
            // wasVisible only decides whether the end log is written when the hint later turns
            // false.
            wasVisible = true;
            LogUtil.log("BaseFragment_setUserVisibleHint--start-->" + getClass().getSimpleName());
            loadDataLazily();
        } else {
            this.userVisible = false;
            if (wasVisible) {
                LogUtil.log("BaseFragment_setUserVisibleHint--end-->" + getClass().getSimpleName());
            }
            // Called on every false hint, including one that arrives before the fragment was ever
            // visible.
            onInvisible();
        }
    }

    /**
     * 不可见时调用
     */
    protected void onInvisible() {
    }

}
