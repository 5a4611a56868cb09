/*
 * Runs the same creation skeleton as BaseActivity but without the initParams hook or any StatAgent
 * calls: layout, binding, initView, initData and initListener run in order, then the activity
 * registers with ActivityCollector and initAfterCreate runs last, so that hook can rely on views,
 * data, listeners and registration all being in place. onDestroy unsubscribes the
 * CompositeSubscription and unregisters the activity; onPause and onResume only defer to the
 * framework.
 */
package com.sytarex.shoppingguide.ui.activity.base;

import rx.subscriptions.CompositeSubscription;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Activity基础类
 */

public abstract class BaseIndexActivity extends AppCompatActivity implements View.OnClickListener {

    protected CompositeSubscription subscriptions;
    protected Intent intent;

    //获取布局文件
    public abstract int getLayoutId();

    //初始化控件
    public abstract void initView();

    //初始化监听
    public abstract void initListener();

    //初始化数据
    public abstract void initData(Bundle savedInstanceState);

    //创建完成后调用
    protected abstract void initAfterCreate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        subscriptions = new CompositeSubscription();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData(savedInstanceState);
        initListener();
        ActivityCollector.getInstance().addActivity(this);
        initAfterCreate();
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
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
