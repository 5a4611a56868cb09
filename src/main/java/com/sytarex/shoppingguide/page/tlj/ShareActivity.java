/*
 * Hosts the share screen: a title bar with a back control, loading and error panels, text and
 * picture tab groups, and a view pager. The activity holds no share logic itself. initView builds
 * a ShareActivityPresenter around this activity, and initListener asks it to initialise and then
 * load. The ShareView getters hand the bound views to anything holding this activity as a
 * ShareView, such as that presenter. They return null until ButterKnife binding has run.
 */
package com.sytarex.shoppingguide.page.tlj;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.tlj.presenter.ShareActivityPresenter;
import com.sytarex.shoppingguide.page.tlj.presenter.SharePresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;

/**
 * 分享
 */
public class ShareActivity extends BaseActivity implements ShareView {
    @Bind(R.id.tv_normal_title)
    TextView tvNormalTitle;
    @Bind(R.id.linear_right_back)
    LinearLayout linearRightBack;//返回
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.button_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_loading_message)
    TextView tvLoadingMessage;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;//加载


    @Bind(R.id.linear_view_pager_tab)
    LinearLayout linear_view_pager_tab;
    @Bind(R.id.linear_tab_text)
    LinearLayout linear_tab_text;
    @Bind(R.id.tv_share_text)
    TextView tv_share_text;
    @Bind(R.id.view_share_text_tab)
    View view_share_text_tab;
    @Bind(R.id.linear_tab_pic)
    LinearLayout linear_tab_pic;//切换分享图按钮组
    @Bind(R.id.tv_share_pic)
    TextView tv_share_pic;
    @Bind(R.id.view_share_pic_tab)
    View view_share_pic_tab;

    @Bind(R.id.viewpager_share)
    HackyViewPager viewpagerShare;

    /**
     * Typed by its interface; ShareActivityPresenter is chosen as the concrete class only in
     * initView.
     */
    private SharePresenter presenter;

    /**
     * 分享标题
     */
    private String title = "Title";

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the "Title" field default, so once initData runs the bar shows this text.
        title = "分享";
        tvNormalTitle.setText(title);
        // Registers this activity as the click listener. onClick acts only on linear_right_back,
        // so this is the one registration it handles.
        linearRightBack.setOnClickListener(this);
    }

    @Override
    public View getShareTextTabView() {
        return view_share_text_tab;
    }

    @Override
    public FragmentManager getShareFragmentManager() {
        // Returns the support-library manager, matching the android.support.v4 FragmentManager
        // type the interface declares, rather than the framework getFragmentManager.
        return getSupportFragmentManager();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public TextView getErrorReminderText() {
        return tvErrorReminder;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getShareTextTabLayout() {
        return linear_tab_text;
    }

    @Override
    public TextView getShareTextView() {
        return tv_share_text;
    }

    @Override
    public LinearLayout getSharePicTabLayout() {
        return linear_tab_pic;
    }

    @Override
    public TextView getSharePicTextView() {
        return tv_share_pic;
    }

    @Override
    public View getSharePicTabView() {
        return view_share_pic_tab;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpagerShare;
    }

    @Override
    public void onClick(View view) {
        // Only the back layout's id is handled, and it finishes the activity. Clicks from any
        // other view fall to default and are ignored.
        switch (view.getId()) {
            case R.id.linear_right_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain all sixteen ids the binder looks up, or binding throws.
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        // Passing this gives the presenter both the ShareView getters and getActivity.
        presenter = new ShareActivityPresenter(this);
    }

    /**
     * presenter must already have been set by initView. Otherwise these calls throw
     * NullPointerException.
     */
    @Override
    protected void initListener() {
        // 数据初始化
        presenter.initData();
        // 加载数据
        presenter.loadData();
    }

    @Override
    protected void initParams() {
        // Prefixes the intent extra with an underscore, so an extra of "abc" gives "_abc". If
        // intent_tag is absent, getStringExtra returns null and string concatenation gives
        // "_null".
        pageTag = "_" + intent.getStringExtra("intent_tag");
    }

}
