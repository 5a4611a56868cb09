/*
 * A lazily loading fragment for text sharing. It inflates fragment_share_text, binds a
 * ScrollEditText and a share-button layout, and exposes them through the ShareTextView getters to
 * the ShareTextPresenterImpl it creates. onLazyLoad sets isLazyLoaded and calls loadDataIfReady,
 * which runs the presenter's initData then loadData only while isPrepared is also true. The two
 * view fields are valid between onCreateView and onDestroyView.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.tlj.presenter.ShareTextPresenter;
import com.sytarex.shoppingguide.page.tlj.presenter.ShareTextPresenterImpl;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.ScrollEditText;

public class ShareTextFragment extends LazyLoadFragment implements  ShareTextView {
    @Bind(R.id.edt_share_text)
    ScrollEditText edt_share_text;

    @Bind(R.id.linear_btn_share_text)
    LinearLayout linear_btn_share_text;

    private ShareTextPresenter presenter;

    /**
     * Stores the argument under PAGE_STR_PARAM1 in the arguments bundle rather than in a field,
     * because that bundle survives fragment recreation.
     */
    public static ShareTextFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("PAGE_STR_PARAM1", param1);
        ShareTextFragment fragment = new ShareTextFragment();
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
        // Runs only when both flags hold, and presenter must already be set by initPresenter.
        // Neither flag is reset here, so a repeated call reruns initialisation and loading.
        if (isPrepared && isLazyLoaded) {
            // 数据初始化
            presenter.initData();
            // 加载数据
            presenter.loadData();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new ShareTextPresenterImpl(this);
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
        // Both ids are looked up under the view returned by super. That view must contain
        // fragment_share_text's ids, or binding throws.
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
    protected void onLazyLoad() {
        // 设置为可以加载
        isLazyLoaded = true;
        // Setting the flag first lets the gate in loadDataIfReady pass once isPrepared is also
        // true.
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

        // Inflated without attaching, since the fragment manager adds the view to container
        // itself. The inflated tree is kept in the inherited rootView field.
        rootView = inflater.inflate(R.layout.fragment_share_text, container, false);
    }

    @Override
    public ScrollEditText getShareTextEditor() {
        return edt_share_text;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the editor and button fields are null, so getShareTextEditor and
        // getBtnShareLayout return null.
        ButterKnife.unbind(this);
    }

    @Override
    public LinearLayout getBtnShareLayout() {
        return linear_btn_share_text;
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
