/*
 * Shows the user registration form and routes its events. Its fields are bound to layout views by
 * ButterKnife. It hands itself to a RegisterPresenterImpl, which reaches the widgets through the
 * RegisterView getters. The activity itself only handles the back button and the link to the login
 * screen. initData uses both the bound fields and the presenter, so it depends on bind and
 * initView having already run.
 */
package com.sytarex.shoppingguide.page.personal.register;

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
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.page.personal.register.presenter.RegisterPresenter;
import com.sytarex.shoppingguide.page.personal.register.presenter.RegisterPresenterImpl;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;

public class UserRegisterActivity extends BaseActivity implements RegisterView{

    @Bind(R.id.nq)
    LinearLayout linearLeftBack;
    @Bind(R.id.a2p)
    TextView tvTopTitle;
    // 手机号
    @Bind(R.id.a3l)
    View view_phone_line;
    @Bind(R.id.zf)
    TextView tv_phone_error;
    // 验证码
    @Bind(R.id.a3c)
    View view_code_line;
    @Bind(R.id.wg)
    TextView tv_code_error;
    // 密码
    @Bind(R.id.a3k)
    View view_pass_line;
    @Bind(R.id.z3)
    TextView tv_pass_error;

    @Bind(R.id.nx)
    LinearLayout linear_logo_base;
    @Bind(R.id.g5)
    ImageView img_app_icon;
    @Bind(R.id.cp)
    CleanableEditText edt_register_phone_num;
    @Bind(R.id.cq)
    CleanableEditText edt_register_verification_code;
    @Bind(R.id.ph)
    LinearLayout linear_register_get_code;
    @Bind(R.id.a1a)
    TextView tv_register_get_code;
    @Bind(R.id.co)
    CleanableEditText edt_register_pass;
    @Bind(R.id.vr)
    ToggleButton tg_register_pass_visible;
    @Bind(R.id.a1_)
    TextView tv_register_commit;
    @Bind(R.id.pi)
    LinearLayout linear_register_link_to_login;
    @Bind(R.id.a1b)
    TextView tv_register_link_to_agreement;

    private RegisterPresenter presenter;

    /**
     * The bind must happen before any code reads the annotated fields. Until then every field is
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ap;
    }

    /**
     * Creates the presenter with this activity as its view. This must run before initData, which
     * calls presenter.start and would otherwise hit a null presenter.
     */
    @Override
    public void initView() {
        presenter = new RegisterPresenterImpl(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the back and go-to-login rows get this activity as their click listener. The other
        // widgets are left for the presenter to wire through the getters.
        linearLeftBack.setOnClickListener(this);
        linear_register_link_to_login.setOnClickListener(this);
        // Called last, once the listeners are set, so the presenter starts with a fully bound
        // view.
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initParams() {

    }

    /**
     * The switch covers only the two ids registered in initData. A click from any other view that
     * reaches here does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nq:
                goBack();
                break;
            case R.id.pi:
                // Starts the login screen and then finishes this one, so pressing back on login
                // does not return to registration.
                navigateToLogin();
                goBack();
                break;
        }
    }

    public void goBack() {
        this.finish();
    }

    private void navigateToLogin() {
        Intent intent = new Intent(UserRegisterActivity.this, UserLoginActivity.class);
        startActivity(intent);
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
        return this;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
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
    public CleanableEditText getPhoneEdit() {
        return edt_register_phone_num;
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
    public TextView getPassError() {
        return tv_pass_error;
    }

    @Override
    public CleanableEditText getCodeEdit() {
        return edt_register_verification_code;
    }

    @Override
    public LinearLayout getCodeButtonLayout() {
        return linear_register_get_code;
    }

    @Override
    public TextView getCodeButtonText() {
        return tv_register_get_code;
    }

    @Override
    public CleanableEditText getPassEdit() {
        return edt_register_pass;
    }

    @Override
    public ToggleButton getPassToggle() {
        return tg_register_pass_visible;
    }

    @Override
    public TextView getCommitText() {
        return tv_register_commit;
    }

    @Override
    public TextView getAgreementText() {
        return tv_register_link_to_agreement;
    }

    // pass line
    @Override
    public View getPassLine() {
        return view_pass_line;
    }
}
