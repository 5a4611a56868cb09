/*
 * Shows a feedback form and posts its text to the center/feedback route. initParams reads
 * intentFrom and the optional goods bean from the launch intent, and initView uses them to choose
 * the title and whether the goods name shows, so initParams must run first. The commit button
 * checks the text, disables itself while the request runs and is enabled again when any answer or
 * error comes back; only a status-0 answer closes the screen.
 */
package com.sytarex.shoppingguide.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 意见反馈：intentFrom 0 综合反馈（个人中心、全局跳转 SyntheticFeedback），intentFrom 1 商品反馈（更多菜单，带 intentGoodsBean）
 */
public class PersonalFbActivity extends BaseActivity {

    /**
     * 1 marks goods feedback; any other value, including the default 0 when the extra is missing,
     * gets the general title, but its number is still sent as the type.
     */
    private int intentFrom;
    /**
     * Null when the intent has no intentGoodsBean; then no goods name is shown and no goods_id is
     * sent.
     */
    private IntentGoodsDetailBean goodsBean;

    private LinearLayout linearLeftBack;
    private TextView tvTitle;
    private TextView tvGoodsName;
    private EditText editContent;
    private EditText editContact;
    private Button btnCommit;

    @Override
    public int getLayoutId() {
        return R.layout.personal_fb_activity;
    }

    @Override
    protected void initParams() {
        intentFrom = intent.getIntExtra("intentFrom", 0);
        goodsBean = (IntentGoodsDetailBean) intent.getSerializableExtra("intentGoodsBean");
    }

    @Override
    public void initView() {
        linearLeftBack = (LinearLayout) findViewById(R.id.fb_left_back);
        tvTitle = (TextView) findViewById(R.id.fb_title);
        tvGoodsName = (TextView) findViewById(R.id.fb_goods_name);
        editContent = (EditText) findViewById(R.id.fb_content);
        editContact = (EditText) findViewById(R.id.fb_contact);
        btnCommit = (Button) findViewById(R.id.fb_commit);
        tvTitle.setText(intentFrom == 1 ? "商品反馈" : "意见反馈");
        if (intentFrom == 1 && goodsBean != null) {
            // Appending "" turns a null name into the text null rather than passing null to
            // setText.
            tvGoodsName.setText(goodsBean.getGoodsName() + "");
            tvGoodsName.setVisibility(View.VISIBLE);
        } else {
            tvGoodsName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // Both views send their clicks to onClick, which tells them apart by id.
        linearLeftBack.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fb_left_back) {
            finish();
        } else if (v.getId() == R.id.fb_commit) {
            commit();
        }
    }

    // 提交反馈
    private void commit() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused before
        // any request.
        String content = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请填写反馈内容");
            return;
        }
        // Stops a second tap from sending the same feedback again while this request runs.
        btnCommit.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("center/feedback"));
        params.put("type", ApiParams.encode(intentFrom + ""));
        params.put("content", ApiParams.encode(content));
        // Contact is optional and is sent even when empty.
        params.put("contact", ApiParams.encode(editContact.getText().toString().trim()));
        // goods_id is added only for goods feedback that has a bean, the same check initView uses.
        if (intentFrom == 1 && goodsBean != null) {
            params.put("goods_id", ApiParams.encode(goodsBean.getId()));
        }
        // The subscription is kept in the inherited subscriptions collection.
        subscriptions.add(ApiClient.create("https://api.guide.example/")
                .sendFeedback(ApiParams.build(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseMessage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ResponseMessage response) {
                        btnCommit.setEnabled(true);
                        // The server's own text comes from the first data item when there is one,
                        // and both branches prefer it over the built-in texts.
                        String msg = response.getData() != null && response.getData().size() > 0
                                ? response.getData().get(0).getMsg() : null;
                        // Any status other than 0 keeps the form and its text, so the user can
                        // send again.
                        if (response.getStatus() == 0) {
                            ToastUtil.show(msg != null ? msg : "感谢您的反馈");
                            finish();
                        } else {
                            ToastUtil.show(msg != null ? msg : "提交失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error also enables the button again and leaves the form filled
                        // in.
                        btnCommit.setEnabled(true);
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }
}
