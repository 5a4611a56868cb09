/*
 * Shows the login screen and exposes its widgets to a LoginPresenterImpl through the LoginView
 * accessors, which return the fields that ButterKnife fills. onCreate binds the views after the
 * base class setup. initView creates the presenter, and initData then registers this activity as
 * the click listener for the back and register views and calls presenter.init(), so initView must
 * run before initData. The activity itself handles only those two clicks.
 */
package com.sytarex.shoppingguide.page.personal.login;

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
import com.sytarex.shoppingguide.page.personal.login.presenter.LoginPresenter;
import com.sytarex.shoppingguide.page.personal.login.presenter.LoginPresenterImpl;
import com.sytarex.shoppingguide.page.personal.register.UserRegisterActivity;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;

public class UserLoginActivity extends BaseActivity implements LoginView {


    @Bind(R.id.nq)
    LinearLayout linearLeftBack;
    @Bind(R.id.a2p)
    TextView tvTopTitle;
    @Bind(R.id.nx)
    LinearLayout linear_logo_base;
    @Bind(R.id.f_)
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
    @Bind(R.id.r6)
    LinearLayout linear_us_phone;
    @Bind(R.id.cj)
    CleanableEditText edt_login_phone_num;
    @Bind(R.id.r7)
    LinearLayout linear_us_verification_code;
    @Bind(R.id.ck)
    CleanableEditText edt_login_verification_code;
    @Bind(R.id.nu)
    LinearLayout linear_login_get_code;
    @Bind(R.id.xj)
    TextView tv_get_code;
    @Bind(R.id.r5)
    LinearLayout linear_us_pass;
    @Bind(R.id.ci)
    CleanableEditText edt_login_pass;
    @Bind(R.id.vp)
    ToggleButton tg_login_pass_visible;
    @Bind(R.id.yn)
    TextView tv_login_commit;
    @Bind(R.id.nv)
    LinearLayout linear_login_link_to_register;
    @Bind(R.id.yp)
    TextView tv_login_type_switch;
    @Bind(R.id.a3i)
    View view_login_bottom_cut;
    @Bind(R.id.yo)
    TextView tv_login_forget;

    /**
     * Null until initView runs, and initData dereferences it.
     */
    private LoginPresenter presenter;

    @Override
    public int getLayoutId() {
        // The layout whose views are bound below. It must contain every id named in the @Bind
        // annotations.
        return R.layout.an;
    }

    @Override
    public void initView() {
        // Passes this activity as the LoginView, so the presenter reads the views through its
        // getters.
        presenter = new LoginPresenterImpl(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both registrations send their clicks to onClick below.
        linearLeftBack.setOnClickListener(this);
        linear_login_link_to_register.setOnClickListener(this);
        presenter.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound fields become non-null only once this returns, so code that reads them must run
        // after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than these two are ignored.
        switch (v.getId()) {
            case R.id.nq:
                finishPage();
                break;
            case R.id.nv:
                // The register screen is started first and this one then finishes, so going back
                // from registration does not return to login.
                navigateToRegister();
                finishPage();
                break;
        }
    }

    private void navigateToRegister() {
        startActivity(new Intent(UserLoginActivity.this, UserRegisterActivity.class));
    }

    /**
     * These lifecycle overrides only defer to the base class.
     */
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
    public Activity getActivity() {
        // Returns this same instance as the host Activity.
        return UserLoginActivity.this;
    }

    @Override
    public Intent getLaunchIntent() {
        // Returns the inherited intent field unchanged.
        return intent;
    }

    @Override
    public CleanableEditText getPassEditText() {
        return edt_login_pass;
    }

    @Override
    public TextView getPassErrorView() {
        return tv_pass_error;
    }

    @Override
    public ToggleButton getPassVisibleToggle() {
        return tg_login_pass_visible;
    }

    @Override
    public TextView getLoginCommitView() {
        return tv_login_commit;
    }

    @Override
    public TextView getTypeSwitchView() {
        return tv_login_type_switch;
    }

    @Override
    public View getBottomCutView() {
        return view_login_bottom_cut;
    }

    @Override
    public TextView getForgetView() {
        return tv_login_forget;
    }

    /**
     * Public wrapper over finish(), used by both click branches.
     */
    public void finishPage() {
        finish();
    }

    @Override
    public LinearLayout getLogoBase() {
        return linear_logo_base;
    }

    @Override
    public ImageView getAppIcon() {
        return img_app_icon;
    }

    @Override
    public View getPhoneLine() {
        return view_phone_line;
    }

    @Override
    public TextView getPhoneError() {
        return tv_phone_error;
    }

    @Override
    public View getCodeLine() {
        return view_code_line;
    }

    @Override
    public TextView getCodeError() {
        return tv_code_error;
    }

    @Override
    public View getPassLine() {
        return view_pass_line;
    }

    @Override
    public CleanableEditText getPhoneEditText() {
        return edt_login_phone_num;
    }

    @Override
    public LinearLayout getCodeLayout() {
        return linear_us_verification_code;
    }

    @Override
    public CleanableEditText getCodeEditText() {
        return edt_login_verification_code;
    }

    @Override
    public LinearLayout getGetCodeLayout() {
        return linear_login_get_code;
    }

    @Override
    public TextView getGetCodeText() {
        return tv_get_code;
    }

    @Override
    public LinearLayout getPassLayout() {
        return linear_us_pass;
    }


}
