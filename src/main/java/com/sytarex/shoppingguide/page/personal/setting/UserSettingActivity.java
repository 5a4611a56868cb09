/*
 * Hosts the personal settings screen and hands its behaviour to a SettingPresenterImpl, acting as
 * the SettingView from which the presenter reads its widgets, the activity and the screen's
 * intent. The activity only wires the back layout to close the screen, while the presenter fills
 * in and wires the password, cache and logout items. initView must run before initData, because
 * initData calls presenter.start() and presenter is assigned only in initView.
 */
package com.sytarex.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.personal.setting.presenter.SettingPresenter;
import com.sytarex.shoppingguide.page.personal.setting.presenter.SettingPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;

/**
 * UserSettingActivity
 * 个人-设置
 */
public class UserSettingActivity extends BaseActivity implements SettingView {

    @Bind(R.id.a2p)
    TextView tvTopTitle;// 标题

    // 修改密码
    @Bind(R.id.py)
    LinearLayout linear_setting_edt_pass;
    @Bind(R.id.px)
    LinearLayout linear_setting_clear_cache;
    @Bind(R.id.a1l)
    TextView tv_setting_cache_size;
    @Bind(R.id.a1m)
    TextView tv_setting_logout;

    @Bind(R.id.nq)
    LinearLayout linearLeftBack;

    /**
     * Created in initView and started in initData; any use before initView has run throws
     * NullPointerException.
     */
    private SettingPresenter presenter;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields to the inflated views; the view getters below return null until
        // this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aq;
    }

    @Override
    public void initData(Bundle bundle) {
        // The activity is the back layout's click listener, and onClick below routes that click to
        // close().
        linearLeftBack.setOnClickListener(this);

        presenter.start();

    }

    @Override
    public Intent getSettingIntent() {
        // Returns the intent field inherited from BaseActivity. SettingPresenterImpl reads it
        // once, in its constructor, so it must already be set when initView runs.
        return intent;
    }

    @Override
    public LinearLayout getEditPassLayout() {
        return linear_setting_edt_pass;
    }

    @Override
    public LinearLayout getClearCacheLayout() {
        return linear_setting_clear_cache;
    }

    @Override
    public TextView getCacheSizeView() {
        return tv_setting_cache_size;
    }

    @Override
    public TextView getLogoutView() {
        return tv_setting_logout;
    }


    /**
     * 关闭
     */
    public void close() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the id the back layout is bound to is handled; clicks from any other view fall
            // through to default and are ignored.
            case R.id.nq:
                close();
                break;
            default:
                break;
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    public void initView() {
        // The presenter's constructor calls back into getActivity() and getSettingIntent()
        // straight away.
        presenter = new SettingPresenterImpl(this);
    }

    @Override
    protected void initParams() {

    }

}
