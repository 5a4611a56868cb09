/*
 * Drives a web page shown by a WebPageHost. It reads the address and a numeric type from the
 * launch intent, configures the web view and loads the page. init must run before load so the user
 * agent, JavaScript, the JS bridge and both clients are in place when the first page starts. The
 * web view client shows and hides the progress bar, passes each started URL to WebIntentRouter and
 * decides where followed links go. The chrome client updates progress and title and moves
 * full-screen video into a container over the window's decor view. customView, fullscreenContainer
 * and customViewCallback are the state shared between showCustomView and hideCustomView.
 */
package com.sytarex.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.web.WebPageHost;
import com.sytarex.shoppingguide.util.WebIntentRouter;
import com.sytarex.shoppingguide.util.jsbridge.JSBridge;
import com.sytarex.shoppingguide.util.jsbridge.JSBridgeWebChromeClient;
import com.sytarex.shoppingguide.util.jsbridge.impl.BridgeImpl;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.web.UrlUtil;
import com.sytarex.shoppingguide.util.web.UserAgentUtil;

public class WebViewPresenter implements WebPagePresenter {

    private WebPageHost view;
    private WebSettings webSettings;
    /**
     * fullscreenContainer and customView are set together in showCustomView and cleared together
     * in hideCustomView; a non-null customView marks full-screen mode.
     */
    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private Activity activity;

    /**
     * Shared match-parent params, used both for the custom view inside the container and for the
     * container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private String address;
    private Context context;
    private int type;

    /**
     * Captures the activity, its application context, the address extra and the type extra once,
     * so later changes to the intent are not seen. type falls back to 30000 when the extra is
     * absent, and load sets no image for that value.
     */
    public WebViewPresenter(WebPageHost view) {
        this.view = view;
        activity = view.getActivity();
        context = view.getActivity().getApplicationContext();
        address = view.getLaunchIntent().getStringExtra("intent_webview_address");
        //获取type类型，默认 30000
        type = view.getLaunchIntent().getIntExtra("intent_type", 30000);
    }

    @Override
    public void init() {
        webSettings = view.getWebView().getSettings();
        // Builds the user agent from the web view's current default string, so whatever
        // UserAgentUtil adds is applied on top of it.
        webSettings.setUserAgentString(UserAgentUtil.buildUserAgent(webSettings.getUserAgentString()));
        // 允许执行js
        webSettings.setJavaScriptEnabled(true);
        // 注册Javascript供网站使用的接口实现类
        JSBridge.register(activity, "bridge", BridgeImpl.class);
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.log(
                        "WebViewAcAdPresenter_initWebView_onPageFinished--UserAgentString-->" +
                                WebViewPresenter.this
                                .view.getWebView().getSettings()
                                .getUserAgentString());
                WebViewPresenter.this.view.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebViewPresenter.this.view.getProgressBar().setVisibility(View.VISIBLE);
                // The title read from the web view at page start can still be the previous page's;
                // onReceivedTitle overwrites it once the new title arrives.
                WebViewPresenter.this.view.getTitleView().setText(view.getTitle());
                // Every started page URL, including the first, goes to WebIntentRouter together
                // with the type and the click layout that load hid.
                WebIntentRouter.handleUrl(activity, url, type, WebViewPresenter.this.view.getWebView(), WebViewPresenter.this
                        .view.getClickLayout());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true in every branch, so the web view never follows a link on its own.
                // tel: links open the dialer, http and https links load in this same web view, and
                // any other scheme is offered to other apps through ACTION_VIEW. For example, a
                // mailto: link takes the last branch.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    // startActivity throws, for example ActivityNotFoundException, when no app can
                    // handle the intent; the failure is only logged and the current page stays.
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.log(
                                "WebViewAcAdPresenter_initWebView_shouldOverrideUrlLoading--throwable-->" + throwable
                                        .toString());
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    // 对其他的URL进行分析
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    LogUtil.log(
                            "WebViewAcAdPresenter_initWebView_shouldOverrideUrlLoading-intent-scheme-->" + intent
                                    .getScheme());
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.log(
                                "WebViewAcAdPresenter_initWebView_shouldOverrideUrlLoading--throwable-->" + throwable
                                        .toString());
                    }
                }
                return true;
            }
        });
        view.getWebView().setWebChromeClient(new JSBridgeWebChromeClient() {

            //获得网页的加载进度并显示在页面中
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Passes the 0 to 100 progress straight to the progress bar, which onPageStarted
                // shows and onPageFinished hides.
                WebViewPresenter.this.view.getProgressBar().setProgress(newProgress);
            }

            //获取网页的标题展示在界面上
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //获取webview中的标题
                WebViewPresenter.this.view.getTitleView().setText(title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            // Supplies an empty match-parent frame as the loading view while a video prepares.
            @Override
            public View getVideoLoadingProgressView() {//视频加载时显示的铺满布局
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });

    }

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Add the custom view to the view hierarchy
        this.view.getActivity().getWindow().getDecorView();
        // Requires the window's decor view to be a FrameLayout, or the cast throws
        // ClassCastException; the container then covers the whole window, page and title bar
        // included.
        FrameLayout decor = (FrameLayout) this.view.getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenContainer(context);
        fullscreenContainer.addView(view, fullScreenParams);
        decor.addView(fullscreenContainer, fullScreenParams); //设置Android view的默认铺满屏幕方式

        // Stash the current state
        customView = view;

        // Stash the custom view callback
        customViewCallback = callback;
    }

    /**
     * 退出全屏
     **/
    private void hideCustomView() {
        // Does nothing when not in full screen, so a second hide call, or one without a prior
        // show, has no effect.
        if (customView == null) {
            return;
        }

        // Remove the custom view
        FrameLayout decor = (FrameLayout) this.view.getActivity().getWindow().getDecorView();
        // Removing the container also removes the custom view inside it; clearing customView lets
        // the next onShowCustomView be accepted.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;

        // Call back the provided custom view callback
        customViewCallback.onCustomViewHidden();
    }

    /**
     * Black backdrop for full-screen video. onTouchEvent returns true, so touches the video view
     * does not take stop here instead of reaching the page beneath.
     */
    static class FullscreenContainer extends FrameLayout {

        public FullscreenContainer(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    @Override
    public void load() {
        // Chooses the image by type: 30001 to 30004 each load a different drawable, and any other
        // value, including the default 30000, leaves the image view untouched. For example, type
        // 30003 loads R.drawable.p9.
        if (type == 30001) {
            ImageLoader.load(context, R.drawable.p5, view.getImageView());
        } else if (type == 30002) {
            ImageLoader.load(context, R.drawable.p_, view.getImageView());
        } else if (type == 30003) {
            ImageLoader.load(context, R.drawable.p9, view.getImageView());
        } else if (type == 30004) {
            ImageLoader.load(context, R.drawable.pa, view.getImageView());
        }
        // Hidden before each load, so it shows again only if something later makes it visible,
        // such as the WebIntentRouter call at page start.
        view.getClickLayout().setVisibility(View.GONE);
        // 在当前的webview中跳转到新的url
        view.getWebView().loadUrl(UrlUtil.buildUrl(address));
        LogUtil.log("WebViewAcAdPresenter_loadUrl--address-->" + address);
    }

    @Override
    public void reload() {
        // Reloads whatever page the web view shows now, which after link navigation can differ
        // from the launch address that load opens.
        view.getWebView().reload();
    }


}
