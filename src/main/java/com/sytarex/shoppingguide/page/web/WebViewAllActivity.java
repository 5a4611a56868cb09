/*
 * Shows a web page in a bound AdvancedWebView and lets a WebViewAllPresenter drive it through the
 * WebAdPageView getters. Those getters supply the web view, the error-reload layout and button,
 * the loading layout and the loading message text. initData needs the presenter created in
 * initView. Only the left back layout gets a click listener, and it finishes the activity. The
 * back key walks web history first, and onDestroy destroys the bound web view.
 */
package com.sytarex.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.web.presenter.WebBasicPresenter;
import com.sytarex.shoppingguide.page.web.presenter.WebViewAllPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

import im.delight.android.webview.AdvancedWebView;

public class WebViewAllActivity extends BaseActivity implements View.OnClickListener, WebAdPageView {

    // Activity布局控件
    @Bind(R.id.a3z)
    AdvancedWebView webviewAll;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.nq)
    LinearLayout linearLeftBack;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.br)
    TextView tvLoadingMessage;

    /**
     * Created in initView and used in initData, so it is null before initView runs.
     */
    private WebBasicPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bind fills webviewAll along with the other views, so getWebView depends on it
        // rather than on a findViewById call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aw;
    }

    @Override
    public void initView() {
        presenter = new WebViewAllPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParams() {
        // pageTag is an underscore plus the address extra, so "page1" gives "_page1" and a missing
        // extra gives "_null".
        pageTag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the back layout gets this activity as its listener; the error reload button reaches
        // the presenter through getButton instead.
        linearLeftBack.setOnClickListener(this);
        presenter.init();
        presenter.load();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewAll;
    }

    @Override
    public LinearLayout getContainerLayout() {
        // The container handed out is the error-reload layout (ly).
        return linearErrorReload;
    }

    @Override
    public Button getButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getFooterLayout() {
        // The footer handed out is the loading layout (nt).
        return linearLoading;
    }

    @Override
    public TextView getTitleView() {
        // The loading message text serves as the title view here, whereas the other web screens
        // return a separate a2t text view.
        return tvLoadingMessage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webviewAll is set by binding, so this call relies on onCreate having bound the views.
        webviewAll.destroy();
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only nq, the left back layout, is handled, and any other id does nothing.
        switch (v.getId()) {
            case R.id.nq:
                closeActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Both onPause and onResume only defer to the superclass.
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the web view has history; otherwise the key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewAll.canGoBack()) {
            goBackOrClose();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBackOrClose() {
        // Steps back one page when history exists, and otherwise finishes the activity.
        if (webviewAll.canGoBack()) {
            webviewAll.goBack();
        } else {
            closeActivity();
        }
    }
}
