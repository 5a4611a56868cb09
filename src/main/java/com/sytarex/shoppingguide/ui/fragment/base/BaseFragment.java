package com.sytarex.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.q;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarex.shoppingguide.util.log.LogUtil;

import java.lang.reflect.Field;

public abstract class BaseFragment extends q {

    protected View rootView;
    /**
     * 当前Activity的全局变量
     */
    protected static Activity hostActivity;

    protected boolean isViewCreated;

    /**
     * 初始化控件
     */
    public abstract void initView();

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
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateLayout(inflater, container, savedInstanceState);
        hostActivity = j();
        ButterKnife.bind(this, rootView);
        initView();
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
    public void B_() {
        super.B_();
    }

    @Override
    public void C_() {
        super.C_();
        try {
            Field childFragmentManager = q.class.getDeclaredField("");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void G_() {
        super.G_();
    }

    @Override
    public void f() {
        super.f();
        try {
            Field childFragmentManager = q.class.getDeclaredField("");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void s() {
        super.s();
    }


    protected boolean userVisible;// 是否对用户可见
    public final String className = getClass().getName();

    /**
     * 可见状态改变时调用：可见时延迟加载，不可见时回调onInvisible()
     */
    @Override
    public void d(boolean isVisibleToUser) {
        super.d(isVisibleToUser);
        if (ar_()) {
            this.userVisible = true;
            wasVisible = true;
            LogUtil.log("BaseFragment_setUserVisibleHint--start-->" + getClass().getSimpleName());
            loadDataLazily();
        } else {
            this.userVisible = false;
            if (wasVisible) {
                LogUtil.log("BaseFragment_setUserVisibleHint--end-->" + getClass().getSimpleName());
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
