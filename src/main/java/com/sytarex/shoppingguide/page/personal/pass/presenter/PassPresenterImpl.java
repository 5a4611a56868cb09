/*
 * Runs the password screen for both the change and the find flows. The intentBean type only picks
 * the title; both flows send the same reset-password request with phone, code and new password.
 * start wires the code button and commit. commit validates all three fields, disables the button
 * during the request, and closes the screen only when the server answers status 0.
 */
package com.sytarex.shoppingguide.page.personal.pass.presenter;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.personal.UserFormHelper;
import com.sytarex.shoppingguide.page.personal.pass.PassView;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 密码：修改密码（设置页，intentBean type 10001）或找回密码（登录页，10002）
 */
public class PassPresenterImpl implements PassPresenter {

    private PassView view;
    private Activity activity;
    /**
     * Read once in start from the starting intent. 10001 gives the change title, and any other
     * value, including a missing bean, gives the find title.
     */
    private int type;

    public PassPresenterImpl(PassView view) {
        this.view = view;
        activity = view.getActivity();
    }

    @Override
    public void start() {
        IntentDataBean intentBean = (IntentDataBean) view.getStartIntent().getSerializableExtra("intentBean");
        // A missing intentBean falls back to 10002, the value LoginPresenterImpl sends.
        type = intentBean != null ? intentBean.getType() : 10002;
        view.getTitleView().setText(type == 10001 ? "修改密码" : "找回密码");
        ImageLoader.load(activity.getApplicationContext(), R.mipmap.icon, view.getAppIconView());
        UserFormHelper.clearError(view.getPhoneLine(), view.getPhoneErrorView());
        UserFormHelper.clearError(view.getCodeLine(), view.getCodeErrorView());
        UserFormHelper.clearError(view.getPassLine(), view.getPassErrorView());
        UserFormHelper.bindPassToggle(view.getPassVisibleToggle(), view.getPassEdit());
        // The code request uses the password purpose code, and the countdown runs on this screen's
        // get-code views.
        view.getGetCodeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserFormHelper.checkPhone(view.getPhoneNumEdit(), view.getPhoneLine(), view.getPhoneErrorView())) {
                    UserFormHelper.sendCode(activity, view.getPhoneNumEdit().getText().toString().trim(),
                            UserFormHelper.CODE_PASS, view.getGetCodeLayout(), view.getGetCodeView());
                }
            }
        });
        view.getCommitView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    // 提交新密码
    private void commit() {
        // All three checks are stored before testing, so every failing field shows its error at
        // once instead of stopping at the first.
        boolean phoneOk = UserFormHelper.checkPhone(view.getPhoneNumEdit(), view.getPhoneLine(),
                view.getPhoneErrorView());
        boolean codeOk = UserFormHelper.checkNotEmpty(view.getCodeEdit(), view.getCodeLine(),
                view.getCodeErrorView(), "请输入验证码");
        boolean passOk = UserFormHelper.checkNotEmpty(view.getPassEdit(), view.getPassLine(),
                view.getPassErrorView(), "请输入新密码");
        if (!phoneOk || !codeOk || !passOk) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("user/reset-password"));
        params.put("phone", ApiParams.encode(view.getPhoneNumEdit().getText().toString().trim()));
        params.put("code", ApiParams.encode(view.getCodeEdit().getText().toString().trim()));
        // The new password is sent untrimmed, while the emptiness check above ignores surrounding
        // spaces.
        params.put("password", ApiParams.encode(view.getPassEdit().getText().toString()));
        // Disabled until the response or error arrives, so the request cannot be submitted twice
        // meanwhile.
        view.getCommitView().setEnabled(false);
        ApiClient.create(UserFormHelper.USER_BASE_URL)
                .resetPassword(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseMessage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ResponseMessage response) {
                        view.getCommitView().setEnabled(true);
                        // On status 0 the screen finishes; on any other status it stays open with
                        // the message, so the user can correct input and retry.
                        if (response.getStatus() == 0) {
                            ToastUtil.show(UserFormHelper.messageOf(response, "密码已修改"));
                            activity.finish();
                        } else {
                            ToastUtil.show(UserFormHelper.messageOf(response, "修改失败"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failure only re-enables the button and shows a toast; the form
                        // contents stay as typed.
                        view.getCommitView().setEnabled(true);
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }
}
