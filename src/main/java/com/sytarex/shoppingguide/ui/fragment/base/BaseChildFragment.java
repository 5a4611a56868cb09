/*
 * Base for fragments that load their content lazily when shown to the user. onCreateView has the
 * subclass inflate into rootView, binds views, runs initView and initData, then hands the host
 * activity's intent to handleIntent. lazyLoad runs each time the visibility hint becomes true and
 * again on every onResume while the fragment is marked visible, so it can run more than once and
 * implementations must tolerate repeats. Both onDestroyView and onDetach clear the support
 * Fragment's private child manager by reflection.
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

import java.lang.reflect.Field;

public abstract class BaseChildFragment extends Fragment {

    protected View rootView;
    /**
     * 当前Activity的全局变量
     */
    protected static Activity hostActivity;

    protected boolean initialized;

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 加载布局并赋值给rootView
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     */
    protected abstract void inflateLayout(LayoutInflater inflater,
                                          ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateLayout must assign rootView, since binding and the return value both use it.
        inflateLayout(inflater, container, savedInstanceState);
        hostActivity = getActivity();
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        handleIntent(hostActivity.getIntent());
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
    protected boolean hasLoaded = false;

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
            // Nulling mChildFragmentManager keeps the old child manager from being reused after
            // detach; if the field cannot be found or written, the lifecycle call fails with a
            // RuntimeException.
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        // Reloads on resume only when the last visibility hint was true; this runs before
        // super.onResume.
        if (isVisibleToUser) {
            loadDataLazily();
        }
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

    // 是否对用户可见
    protected boolean isVisibleToUser;
    public final String className = getClass().getName();

    /**
     * 可见状态改变时调用：可见时延迟加载，不可见时回调onInvisible()
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint may arrive before onCreateView, in which case lazyLoad runs before
        // rootView and the bound views exist.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            hasLoaded = true;
            loadDataLazily();
        } else {
            this.isVisibleToUser = false;
            if (hasLoaded) {
            }
            onInvisible();
        }
    }

    /**
     * 不可见时调用
     */
    protected void onInvisible() {
    }

}
