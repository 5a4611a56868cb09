/*
 * Shows the 小编说 web page inside a swipe-to-refresh layout, handing loading and refresh work to an
 * IndexEditorPresenter that reads the views back through the IndexEditorView getters.
 * inflateLayout builds the root view and finds the web view, initView creates the presenter, and
 * initData sets the title and starts the presenter, so initView must run before initData or
 * onRefresh. Visibility changes start and end page tracking and resume or pause the web view;
 * onDestroyView releases the bound views and destroys the web view.
 */
package com.sytarex.shoppingguide.page.index.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.editor.presenter.IndexEditorPresenter;
import com.sytarex.shoppingguide.page.index.editor.presenter.IndexEditorPresenterImpl;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.obvalia.stat.sdk.agent.StatAgent;

import im.delight.android.webview.AdvancedWebView;

public class IndexEditorSayFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, IndexEditorView {
    @Bind(R.id.gi)
    TextView tvWebTitle;
    @Bind(R.id.sc)
    ProgressBar progressBarWeb;
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout; // 刷新控件

    @Bind(R.id.eh)
    ImageView imageErrorReminder; // 错误提示图片
    @Bind(R.id.x_)
    TextView tvErrorReminder; // 错误提示文字
    @Bind(R.id.ah)
    Button btnErrorReload; // 错误刷新按钮
    @Bind(R.id.ly)
    LinearLayout linearErrorReload; // 错误刷新布局
    /**
     * Static, so one web view reference is shared by every instance of this fragment; it is set in
     * inflateLayout and cleared in onDestroyView.
     */
    static AdvancedWebView webView; // 小编说web页面

    /**
     * Also static and shared; created in initView and set to null in onDestroy, so it must not be
     * used after onDestroy.
     */
    private static IndexEditorPresenter presenter;

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initView() {
        presenter = new IndexEditorPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || initialized)
            return;

    }

    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        StatService.onPageStart(getActivity().getApplicationContext(), "小编说");
        StatAgent.onPageStart(getClass().getSimpleName() + "_小编说");
        // The null check skips resuming when the view was already destroyed in onDestroyView.
        if (webView != null)
            webView.onResume();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Any exception from these calls is caught and only logged, so leaving the page does not
        // crash the fragment from here.
        try {
            StatService.onPageEnd(getActivity(), "小编说");
            StatAgent.onPageEnd();
            if (webView != null)
                webView.onPause();
        } catch (Exception e) {
            LogUtil.log("IndexPersonalFragment-->" + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    protected void initData() {
        tvWebTitle.setText("小编说");
        // Registers this fragment so a pull-to-refresh calls onRefresh, which asks the presenter
        // to refresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        presenter.init();
        presenter.loadData();
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bi, container, false);
        webView = (AdvancedWebView) rootView.findViewById(R.id.ve);
        // Marked initialized before lazyLoad, whose guard reads this flag.
        initialized = true;
        lazyLoad();
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the seven bound view fields through the generated binder before the web view is
        // torn down.
        ButterKnife.unbind(this);
        if (webView != null) {
            webView.onDestroy();
            // Nulling the shared reference lets later loadDataLazily and onInvisible calls skip it
            // through their null checks.
            webView = null;
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBarWeb;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }
}
