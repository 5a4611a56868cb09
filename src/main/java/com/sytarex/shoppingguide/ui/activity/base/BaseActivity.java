/*
 * Gives each screen a fixed creation sequence and shared teardown: onCreate captures the launching
 * intent, creates a subscription container, calls the subclass hooks around inflating and binding
 * the layout, and registers the activity with ActivityCollector; onDestroy unsubscribes everything
 * and unregisters it. onResume and onPause call StatAgent, with onResume building a page name from
 * the class name and the optional intent_tag extra.
 */
package com.sytarex.shoppingguide.ui.activity.base;

import rx.subscriptions.CompositeSubscription;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.sytarex.shoppingguide.util.log.LogUtil;
import com.obvalia.stat.sdk.agent.StatAgent;

/**
 * Activity基础类
 */

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    //指定页面标识
    protected String pageTag = null;

    protected CompositeSubscription subscriptions;
    protected Intent intent;

    //获取布局文件
    public abstract int getLayoutId();

    //设置布局前调用
    protected abstract void initParams();

    //初始化控件
    public abstract void initView();

    //初始化监听
    protected abstract void initListener();

    //初始化数据
    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // Created before any hook runs so initParams, initView and initData can already add
        // subscriptions to it.
        subscriptions = new CompositeSubscription();
        initParams();
        setContentView(getLayoutId());
        // Binding needs the content view set just above, so initView and the later hooks see
        // injected views.
        ButterKnife.bind(this);
        initView();
        initData(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        ActivityCollector.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (intent.getStringExtra("intent_tag") != null && !intent.getStringExtra("intent_tag").equals("null")) {
            String pageName = "" + intent.getStringExtra("intent_tag");
        }
        LogUtil.log("BaseActivity_onPause--className-->" + getClass().getSimpleName());
        StatAgent.c();
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log("BaseActivity_onResume--className-->" + getClass().getSimpleName() + pageTag);
        // The suffix is "-" plus intent_tag unless the extra is missing or is the literal string
        // "null"; e.g. class ListActivity with tag hot gives ListActivity-hot, and without a tag
        // just ListActivity.
        String intent = this.intent.getStringExtra("intent_tag") != null && !this.intent.getStringExtra("intent_tag").equals("null") ? "-" + this.intent.getStringExtra("intent_tag") : "";
        StatAgent.a(getClass().getSimpleName() + intent);
    }

}
