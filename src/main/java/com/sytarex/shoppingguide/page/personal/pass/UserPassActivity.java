/*
 * Hosts the password screen. It binds its widgets with ButterKnife in onCreate, hands them out
 * through the PassView getters, and passes screen logic to a PassPresenterImpl built with this
 * activity as its view. initView creates the presenter and initData starts it, so initView has to
 * run before initData. The only click handled here is the back control, which finishes the
 * activity.
 */
package com.sytarex.shoppingguide.page.personal.pass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.personal.pass.presenter.PassPresenter;
import com.sytarex.shoppingguide.page.personal.pass.presenter.PassPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;

/**
 * 用户密码页面
 */
public class UserPassActivity extends BaseActivity implements PassView {

    /**
     * Back control. initData registers this activity as its click listener, and onClick maps its
     * id to finish.
     */
    @Bind(R.id.nq)
    LinearLayout linearLeftBack;
    @Bind(R.id.a2p)
    TextView tvTopTitle;

    @Bind(R.id.fu)
    ImageView img_app_icon;

    @Bind(R.id.a3l)
    View view_phone_line;
    @Bind(R.id.zf)
    TextView tv_phone_error;

    @Bind(R.id.a3c)
    View view_code_line;
    @Bind(R.id.wg)
    TextView tv_code_error;

    @Bind(R.id.a3k)
    View view_pass_line;
    @Bind(R.id.z3)
    TextView tv_pass_error;

    @Bind(R.id.cm)
    CleanableEditText edt_pass_phone_num;

    @Bind(R.id.cn)
    CleanableEditText edt_pass_verification_code;
    @Bind(R.id.ob)
    LinearLayout linear_pass_get_code;
    @Bind(R.id.z4)
    TextView tv_pass_get_code;

    @Bind(R.id.cl)
    CleanableEditText edt_pass_pass;
    @Bind(R.id.vq)
    ToggleButton tg_pass_pass_visible;
    @Bind(R.id.nx)
    LinearLayout linear_logo_base;
    @Bind(R.id.z2)
    TextView tv_pass_commit;

    @Override

    public Activity getActivity() {
        // The activity itself is the Activity that the view contract exposes.
        return this;

    }

    /**
     * Null until initView runs. initData calls start on it and would throw NullPointerException if
     * initView had not run first.
     */
    private PassPresenter presenter;

    @Override
    public void initData(Bundle savedInstanceState) {
        linearLeftBack.setOnClickListener(this);
        presenter.start();
    }

    @Override

    public View getPassLine() {
        return view_pass_line;
    }

    @Override

    public Intent getStartIntent() {
        // Returns the intent field inherited from BaseActivity.
        return intent;

    }

    @Override
    public TextView getTitleView() {

        return tvTopTitle;

    }

    @Override
    public LinearLayout getLogoBaseLayout() {

        return linear_logo_base;

    }

    @Override
    public ImageView getAppIconView() {
        return img_app_icon;
    }

    @Override
    public View getPhoneLine() {
        return view_phone_line;

    }

    @Override
    public TextView getPhoneErrorView() {

        return tv_phone_error;

    }

    @Override

    public View getCodeLine() {

        return view_code_line;

    }

    @Override


    public TextView getCodeErrorView() {
        return tv_code_error;

    }

    @Override

    public TextView getPassErrorView() {
        return tv_pass_error;

    }

    @Override
    public CleanableEditText getPhoneNumEdit() {

        return edt_pass_phone_num;

    }

    @Override
    public CleanableEditText getCodeEdit() {

        return edt_pass_verification_code;

    }

    @Override
    public LinearLayout getGetCodeLayout() {

        return linear_pass_get_code;

    }

    @Override
    public TextView getGetCodeView() {

        return tv_pass_get_code;

    }

    @Override
    public CleanableEditText getPassEdit() {

        return edt_pass_pass;

    }

    @Override
    public ToggleButton getPassVisibleToggle() {

        return tg_pass_pass_visible;

    }

    @Override
    public TextView getCommitView() {

        return tv_pass_commit;

    }

    @Override
    public void onClick(View v) {

        // Only the back id does anything. Clicks from any other view this activity listens to fall
        // through to default and are ignored.
        switch (v.getId()) {

            case R.id.nq:

                onBackClicked();

                break;

            default:

                break;

        }

    }

    public void onBackClicked() {

        finish();

    }

    @Override

    public int getLayoutId() {

        // Layout resource for the screen. It must contain every id the view binder requires, or
        // binding fails.
        return R.layout.ao;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the layout's views must already be in place for the
        // required lookups to succeed. Until this call, every bound field is null.
        ButterKnife.bind(this);//绑定ButterKnife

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

    public void initView() {

        // Passes this activity as the PassView, so the presenter reaches the widgets only through
        // the getters above.
        presenter = new PassPresenterImpl(this);

    }

    @Override

    protected void initParams() {


    }

    @Override

    protected void initListener() {


    }

}
