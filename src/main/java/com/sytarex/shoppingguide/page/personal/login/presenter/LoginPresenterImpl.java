/*
 * Runs the login screen. init clears the three error rows, binds the password toggle and the click
 * handlers, and shows code login first. The switch link flips loginType, which both showLoginType
 * and commit read, so the visible fields and the sent fields match. commit checks the phone, then
 * only the field for the current mode, and hands the request to UserFormHelper.submitUser, which
 * saves the user and closes the user pages on success.
 */
package com.sytarex.shoppingguide.page.personal.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.personal.UserFormHelper;
import com.sytarex.shoppingguide.page.personal.login.LoginView;
import com.sytarex.shoppingguide.page.personal.pass.UserPassActivity;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录：验证码登录（默认）或密码登录
 */
public class LoginPresenterImpl implements LoginPresenter {

    private static final int TYPE_CODE = 1;
    private static final int TYPE_PASS = 2;

    private LoginView view;
    private Activity activity;
    /**
     * Starts as code login. The value is also sent to the server as login_type, 1 for code and 2
     * for password.
     */
    private int loginType = TYPE_CODE;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        activity = view.getActivity();
    }

    @Override
    public void init() {
        // Clearing all three error rows puts every underline in its normal colour, including the
        // hidden password row.
        ImageLoader.load(activity.getApplicationContext(), R.mipmap.icon, view.getAppIcon());
        UserFormHelper.clearError(view.getPhoneLine(), view.getPhoneError());
        UserFormHelper.clearError(view.getCodeLine(), view.getCodeError());
        UserFormHelper.clearError(view.getPassLine(), view.getPassErrorView());
        UserFormHelper.bindPassToggle(view.getPassVisibleToggle(), view.getPassEditText());
        // Called here so the initial code-login layout is applied before any tap.
        showLoginType();
        view.getGetCodeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code request only goes out once the phone passes checkPhone, and the
                // countdown then runs on the get-code layout.
                if (UserFormHelper.checkPhone(view.getPhoneEditText(), view.getPhoneLine(), view.getPhoneError())) {
                    UserFormHelper.sendCode(activity, phone(), UserFormHelper.CODE_LOGIN,
                            view.getGetCodeLayout(), view.getGetCodeText());
                }
            }
        });
        view.getTypeSwitchView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only two modes exist, so each tap toggles between them and redraws the layout.
                loginType = loginType == TYPE_CODE ? TYPE_PASS : TYPE_CODE;
                showLoginType();
            }
        });
        view.getForgetView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFindPass();
            }
        });
        view.getLoginCommitView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    // 切换登录方式：验证码 / 密码
    private void showLoginType() {
        boolean codeLogin = loginType == TYPE_CODE;
        view.getCodeLayout().setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        view.getPassLayout().setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        // Forgot-password and the bottom divider only appear in password mode.
        view.getForgetView().setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        view.getBottomCutView().setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        view.getTypeSwitchView().setText(codeLogin ? "密码登录" : "验证码登录");
    }

    // 找回密码
    private void openFindPass() {
        Intent intent = new Intent(activity, UserPassActivity.class);
        IntentDataBean intentBean = new IntentDataBean();
        // Type 10002 makes PassPresenterImpl show the find-password title.
        intentBean.setType(10002);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private String phone() {
        return view.getPhoneEditText().getText().toString().trim();
    }

    // 登录
    private void commit() {
        // Returns on a bad phone before the mode field is checked, so at most one error row shows
        // at a time on this screen.
        if (!UserFormHelper.checkPhone(view.getPhoneEditText(), view.getPhoneLine(), view.getPhoneError())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("user/login"));
        params.put("phone", ApiParams.encode(phone()));
        params.put("login_type", ApiParams.encode(loginType + ""));
        if (loginType == TYPE_CODE) {
            if (!UserFormHelper.checkNotEmpty(view.getCodeEditText(), view.getCodeLine(), view.getCodeError(),
                    "请输入验证码")) {
                return;
            }
            // The code is trimmed, but the password below is sent exactly as typed, including
            // spaces.
            params.put("code", ApiParams.encode(view.getCodeEditText().getText().toString().trim()));
        } else {
            if (!UserFormHelper.checkNotEmpty(view.getPassEditText(), view.getPassLine(), view.getPassErrorView(),
                    "请输入密码")) {
                return;
            }
            params.put("password", ApiParams.encode(view.getPassEditText().getText().toString()));
        }
        // The login button is disabled while the request runs, and success and failure messages
        // are handled inside submitUser.
        UserFormHelper.submitUser(ApiClient.create(UserFormHelper.USER_BASE_URL)
                .userLogin(ApiParams.build(params, activity)), view.getLoginCommitView(), "登录成功", "登录失败");
    }
}
