/*
 * Adapts fragments written against createView, onLazyLoad, loadDataIfReady, onFirstResume and
 * onNewIntent onto BaseFragment's hooks. inflateLayout forwards to createView, lazyLoad to
 * onLazyLoad, and handleIntent to onNewIntent. initListener stores the activity, marks the view
 * prepared and tries loadDataIfReady. This class never sets isLazyLoaded, so loadDataIfReady must
 * check both flags itself.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * 分享页的两个 Fragment 按另一套基类的钩子写成（createView、onLazyLoad、loadDataIfReady、onFirstResume、onNewIntent，
 * 字段 activity、isPrepared、isLazyLoaded、isFirstResume）：此类把这些钩子接到 BaseFragment 上。
 * 视图建好（isPrepared）且页面可见过（isLazyLoaded）时 loadDataIfReady 才加载。
 */
public abstract class LazyLoadFragment extends BaseFragment {

    protected Activity activity;
    // 视图已建好
    protected boolean isPrepared = false;
    // 页面可见过，可以加载
    protected boolean isLazyLoaded = false;
    // 首次 onResume
    protected boolean isFirstResume = true;

    // 加载布局并赋值给 rootView
    protected abstract void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // 页面可见
    protected abstract void onLazyLoad();

    // 准备好且可见时加载数据
    protected abstract void loadDataIfReady();

    public abstract void onNewIntent(Intent intent);

    /**
     * Called on every onResume, not only the first; isFirstResume is still true during the first
     * call, so an override can branch on it.
     */
    protected void onFirstResume() {
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initListener() {
        activity = getActivity();
        // Set before loadDataIfReady so that call sees the view as ready.
        isPrepared = true;
        loadDataIfReady();
    }

    @Override
    protected void lazyLoad() {
        onLazyLoad();
    }

    @Override
    public void handleIntent(Intent intent) {
        onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        onFirstResume();
        // Cleared after onFirstResume so the hook sees true only during the first resume.
        isFirstResume = false;
    }
}
