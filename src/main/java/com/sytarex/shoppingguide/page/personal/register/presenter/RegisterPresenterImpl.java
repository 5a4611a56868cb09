/*
 * Runs the register screen. start clears the error rows, binds the password toggle, the code
 * button, the agreement link and commit. commit validates phone, code and password together, then
 * sends user/register through UserFormHelper.submitUser. A successful register therefore also
 * saves the user to AppConfig and closes the user pages, leaving the user logged in.
 */
package com.sytarex.shoppingguide.page.personal.register.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.personal.UserFormHelper;
import com.sytarex.shoppingguide.page.personal.register.RegisterView;
import com.sytarex.shoppingguide.page.web.WebViewNativeActivity;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.sytarex.shoppingguide.util.web.UrlUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册：手机号、验证码、密码，注册成功即登录
 */
public class RegisterPresenterImpl implements RegisterPresenter {

    private RegisterView view;
    private Activity activity;

    public RegisterPresenterImpl(RegisterView view) {
        this.view = view;
        activity = view.getActivity();
    }

    @Override
    public void start() {
        // Clearing the three error rows first sets every underline to its normal colour before any
        // input.
        ImageLoader.load(activity.getApplicationContext(), R.mipmap.icon, view.getAppIcon());
        UserFormHelper.clearError(view.getPhoneLine(), view.getPhoneError());
        UserFormHelper.clearError(view.getCodeLine(), view.getCodeError());
        UserFormHelper.clearError(view.getPassLine(), view.getPassError());
        UserFormHelper.bindPassToggle(view.getPassToggle(), view.getPassEdit());
        view.getCodeButtonLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is only requested after the phone passes checkPhone, using the register
                // purpose code.
                if (UserFormHelper.checkPhone(view.getPhoneEdit(), view.getPhoneLine(), view.getPhoneError())) {
                    UserFormHelper.sendCode(activity, view.getPhoneEdit().getText().toString().trim(),
                            UserFormHelper.CODE_REGISTER, view.getCodeButtonLayout(), view.getCodeButtonText());
                }
            }
        });
        view.getAgreementText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement with the same extras IndexPersonalPresenterImpl.webPage
                // builds, including intent_type 30000.
                Intent intent = new Intent(activity, WebViewNativeActivity.class);
                intent.putExtra("intent_webview_address", UrlUtil.pageUrl("agreement"));
                intent.putExtra("intent_title", "用户协议");
                intent.putExtra("intent_type", 30000);
                activity.startActivity(intent);
            }
        });
        view.getCommitText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    // 注册
    private void commit() {
        // Each check runs even when an earlier one fails, so all empty or bad fields are marked in
        // one tap.
        boolean phoneOk = UserFormHelper.checkPhone(view.getPhoneEdit(), view.getPhoneLine(), view.getPhoneError());
        boolean codeOk = UserFormHelper.checkNotEmpty(view.getCodeEdit(), view.getCodeLine(), view.getCodeError(),
                "请输入验证码");
        boolean passOk = UserFormHelper.checkNotEmpty(view.getPassEdit(), view.getPassLine(), view.getPassError(),
                "请输入密码");
        if (!phoneOk || !codeOk || !passOk) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("user/register"));
        params.put("phone", ApiParams.encode(view.getPhoneEdit().getText().toString().trim()));
        params.put("code", ApiParams.encode(view.getCodeEdit().getText().toString().trim()));
        // Sent as typed without trimming, while the emptiness check ignores surrounding spaces.
        params.put("password", ApiParams.encode(view.getPassEdit().getText().toString()));
        // The register button stays disabled for the request's duration, and submitUser shows
        // "注册成功" or the server's message.
        UserFormHelper.submitUser(ApiClient.create(UserFormHelper.USER_BASE_URL)
                .userRegister(ApiParams.build(params, activity)), view.getCommitText(), "注册成功", "注册失败");
    }
}
