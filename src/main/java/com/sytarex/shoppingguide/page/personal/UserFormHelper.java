/*
 * Static helpers shared by the user forms. They check fields and mark errors in red, run a
 * 60-second countdown while a verification code is requested, and switch password visibility. They
 * also submit login or register requests, saving the user and closing the user pages on success.
 * Each check clears its error before returning true. The network helpers subscribe on the io
 * scheduler and deliver on the main thread, so their view updates run on the UI thread.
 */
package com.sytarex.shoppingguide.page.personal;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.personal.bean.ResponseUser;
import com.sytarex.shoppingguide.page.personal.bean.UserBean;
import com.sytarex.shoppingguide.ui.activity.base.ActivityCollector;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录、注册、密码页面共用：输入校验与错误提示、获取验证码倒计时、密码可见切换、保存登录用户
 */
public class UserFormHelper {

    /** 用户接口地址 */
    public static final String USER_BASE_URL = "https://api.guide.example/";
    /** 验证码用途：1 登录 2 注册 3 密码 */
    public static final int CODE_LOGIN = 1;
    /**
     * These codes are passed as the type argument of sendCode.
     */
    public static final int CODE_REGISTER = 2;
    public static final int CODE_PASS = 3;

    private static final int COLOR_LINE = Color.parseColor("#E5E5E5");
    private static final int COLOR_ERROR = Color.parseColor("#FF4E4E");

    /**
     * 显示错误：错误文字和输入框下划线变红
     */
    public static void showError(View line, TextView error, String msg) {
        error.setText(msg);
        error.setVisibility(View.VISIBLE);
        line.setBackgroundColor(COLOR_ERROR);
    }

    /**
     * INVISIBLE rather than GONE keeps the error text's space, so the form does not shift when
     * errors appear or clear.
     */
    public static void clearError(View line, TextView error) {
        error.setText("");
        error.setVisibility(View.INVISIBLE);
        line.setBackgroundColor(COLOR_LINE);
    }

    /**
     * 校验手机号：不能为空，须为1开头的11位数字
     */
    public static boolean checkPhone(EditText edit, View line, TextView error) {
        // The input is trimmed first, so input of only spaces is treated as empty.
        String phone = edit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError(line, error, "请输入手机号");
            return false;
        }
        // matches tests the whole string: a 1 followed by exactly ten digits. For example,
        // "13812345678" passes, while "2381234567" or "1381234567" fails.
        if (!phone.matches("1\\d{10}")) {
            showError(line, error, "手机号格式不正确");
            return false;
        }
        clearError(line, error);
        return true;
    }

    /**
     * 校验非空
     */
    public static boolean checkNotEmpty(EditText edit, View line, TextView error, String msg) {
        if (TextUtils.isEmpty(edit.getText().toString().trim())) {
            showError(line, error, msg);
            return false;
        }
        clearError(line, error);
        return true;
    }

    /**
     * 密码可见切换
     */
    public static void bindPassToggle(ToggleButton toggle, final EditText passEdit) {
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the text class and swaps only the variation between visible and hidden
                // password.
                passEdit.setInputType(InputType.TYPE_CLASS_TEXT | (isChecked
                        ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Puts the cursor back at the end of the text after the input type changes.
                passEdit.setSelection(passEdit.getText().length());
            }
        });
    }

    /**
     * 获取验证码：请求发送，按钮倒计时60秒
     */
    public static Subscription sendCode(Activity activity, String phone, int type, final View codeButton,
                                        final TextView codeText) {
        // The button is disabled before the request starts, so repeated taps cannot send again
        // during the countdown.
        codeButton.setEnabled(false);
        // Counts 60000 ms in 1000 ms ticks. Integer division shows whole seconds, for example
        // 59500 ms shows 59.
        final CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeText.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                codeText.setText("获取验证码");
                codeButton.setEnabled(true);
            }
        };
        // The countdown starts before the request is subscribed, so it runs whatever the response
        // time.
        timer.start();
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("user/send-code"));
        params.put("phone", ApiParams.encode(phone));
        params.put("type", ApiParams.encode(type + ""));
        return ApiClient.create(USER_BASE_URL)
                .sendUserCode(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseMessage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ResponseMessage response) {
                        // The server's message is preferred, and the fallback text is chosen by
                        // whether the status is 0.
                        ToastUtil.show(messageOf(response, response.getStatus() == 0 ? "验证码已发送" : "验证码发送失败"));
                        if (response.getStatus() != 0) {
                            // Cancelling and then calling onFinish directly restores the label and
                            // re-enables the button at once.
                            timer.cancel();
                            timer.onFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show("网络异常，请稍后重试");
                        timer.cancel();
                        timer.onFinish();
                    }
                });
    }

    /**
     * 接口返回的提示信息
     */
    public static String messageOf(ResponseMessage response, String def) {
        // Uses the first data item's msg when it is present and non-empty. A null response,
        // missing data or an empty list returns def.
        if (response != null && response.getData() != null && response.getData().size() > 0
                && !TextUtils.isEmpty(response.getData().get(0).getMsg())) {
            return response.getData().get(0).getMsg();
        }
        return def;
    }

    /**
     * 保存登录用户（退出登录时清除的同一组字段）
     */
    public static void saveUser(UserBean user) {
        // Writes the user id, token, name, phone and avatar into AppConfig.
        AppConfig.setUserId(user.getUser_id());
        AppConfig.setUserToken(user.getToken());
        AppConfig.setUserName(user.getUser_name());
        AppConfig.setUserPhone(user.getPhone());
        AppConfig.setUserAvatar(user.getAvatar());
    }

    /**
     * 提交登录/注册（request 答 ResponseUser）：请求期间 commit 不可点；成功保存用户、提示 done 并关闭所有用户页，
     * 失败提示接口的 msg（没有则 failed）
     */
    public static void submitUser(Observable<ResponseUser> request, final View commit, final String done,
                                  final String failed) {
        // The commit button stays disabled until either onNext or onError enables it again.
        commit.setEnabled(false);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseUser>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ResponseUser response) {
                        commit.setEnabled(true);
                        if (response.getStatus() == 0 && response.getData() != null) {
                            saveUser(response.getData());
                            ToastUtil.show(done);
                            // On success the user is saved and the done toast shown before the
                            // user pages are closed.
                            ActivityCollector.getInstance().finishAllUserPages();
                        } else {
                            // On failure the response's msg is shown, or failed when msg is null.
                            ToastUtil.show(response.getMsg() != null ? response.getMsg() : failed);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        commit.setEnabled(true);
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }
}
