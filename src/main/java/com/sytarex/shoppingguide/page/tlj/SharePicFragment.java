/*
 * A lazily loading fragment for picture sharing. It inflates fragment_share_pic, binds its views
 * and exposes them through the SharePicView getters to the SharePicPresenterImpl it creates.
 * Loading is gated by two inherited flags: onLazyLoad sets isLazyLoaded and then calls
 * loadDataIfReady. That method runs the presenter's initData and loadData only when isPrepared is
 * also true. Bound fields are valid from onCreateView until onDestroyView clears them.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.tlj.presenter.SharePicPresenter;
import com.sytarex.shoppingguide.page.tlj.presenter.SharePicPresenterImpl;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;

public class SharePicFragment extends LazyLoadFragment implements SharePicView {
    @Bind(R.id.cts_share_pic_base)
    ConstraintLayout cts_share_pic_base;
    @Bind(R.id.img_share_pic_bac)
    ImageView img_share_pic_bac;
    @Bind(R.id.img_share_pic_code)
    ImageView img_share_pic_code;

    @Bind(R.id.linear_btn_share_pic)
    LinearLayout linear_btn_share_pic;

    private SharePicPresenter presenter;

    /**
     * Puts param1 into the arguments bundle under PAGE_STR_PARAM1 instead of a constructor
     * parameter, because the system keeps that bundle when it recreates the fragment.
     */
    public static SharePicFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("PAGE_STR_PARAM1", param1);
        SharePicFragment fragment = new SharePicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        if(isFirstResume) {
        }
    }

    @Override
    protected void loadDataIfReady() {
        // Both flags must be true, and presenter must already be set by initPresenter. Neither
        // flag is cleared here, so each later call made while both stay true runs initData and
        // loadData again.
        if (isPrepared && isLazyLoaded) {
            // 数据初始化
            presenter.initData();
            // 加载数据
            presenter.loadData();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new SharePicPresenterImpl(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind looks up the four ids under the view the superclass returns. That view
        // must therefore hold fragment_share_pic's ids, or binding throws.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public LinearLayout getBtnShareLayout() {
        return linear_btn_share_pic;
    }

    @Override
    protected void onLazyLoad() {
        // 设置为可以加载
        isLazyLoaded = true;
        // The flag is set before this call so the check in loadDataIfReady can pass. If isPrepared
        // is still false, nothing loads now.
        loadDataIfReady();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // manager attaches the view itself. The result goes into the inherited rootView field.
        rootView = inflater.inflate(R.layout.fragment_share_pic, container, false);
    }

    @Override
    public ConstraintLayout getShareBaseLayout() {
        return cts_share_pic_base;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears all four fields. From here on, getters such as
        // getShareCodeImage and getBtnShareLayout return null.
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getShareCodeImage() {
        return img_share_pic_code;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
