package com.sytarex.shoppingguide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.launcher.presenter.PersonalAboutUsPresenterImpl;
import com.sytarex.shoppingguide.presenter.activity.contract.IPersonalAboutUsPresenter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.activity.goodslist.TopBarView;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.log.DeviceIdUtil;
import com.hanks.htextview.HTextView;

public class PersonalAboutUsActivity extends BaseActivity implements TopBarView {

    @Bind(R.id.nq)
    LinearLayout linearPersonalAboutUsLeftBack;
    @Bind(R.id.od)
    LinearLayout linearPersonalAboutUsShare;
    @Bind(R.id.e7)
    HTextView htvAppName;
    @Bind(R.id.w9)
    TextView tvAboutUsAppName;
    @Bind(R.id.w_)
    TextView tvAboutUsAppVersionName;
    @Bind(R.id.l7)
    LinearLayout linearAboutUsCodeBase;
    @Bind(R.id.f8)
    ImageView imgAboutUsQRCode;
    @Bind(R.id.l6)
    LinearLayout linearToHelp;
    @Bind(R.id.l8)
    LinearLayout linearToStatement;
    @Bind(R.id.l5)
    LinearLayout linearToLauncherGuide;
    @Bind(R.id.lt)
    LinearLayout linearDeviceInfoBase;
    @Bind(R.id.x6)
    TextView tvDeviceId;
    @Bind(R.id.mw)
    LinearLayout linearHideDeviceId;
    @Bind(R.id.ls)
    LinearLayout linearDevelopModel;
    @Bind(R.id.wa)
    TextView tvAboutUsCopyrightAppName;
    /**
     * Created in initView. initAboutUsInfo calls it straight away, so initView must run before
     * initData, or loadAboutUsInfo throws a NullPointerException.
     */
    private IPersonalAboutUsPresenter aboutUsPresenter;

    @Override
    protected void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ak;
    }

    @Override
    public void initView() {
        aboutUsPresenter = new PersonalAboutUsPresenterImpl(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAboutUsInfo();
        linearPersonalAboutUsLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回上一页
                goBack();
            }
        });
        linearPersonalAboutUsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is handed entirely to the presenter.
                aboutUsPresenter.share();
            }
        });
        linearDevelopModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDebugModeClick();
            }
        });
    }

    /**
     * Time of the last counted tap. A value of 0 means no tap has been seen yet, which makes the
     * very first tap count as 1.
     */
    private long lastClickTime = 0;
    private int clickCount = 0;

    // 处理调试模式的点击事件
    private void handleDebugModeClick() {
        // On the first tap, clickCount becomes 1. Each following tap within 700 ms raises it, so
        // the fifth and sixth taps give 5 and 6 with a countdown toast, and the seventh resets it
        // to 0 and shows the device info. A tap 700 ms or more after the last one sets the count
        // to 0, not 1, so after any pause, or after the panel has been shown, seven further quick
        // taps are needed.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            clickCount = 1;
        } else {
            long duration = System.currentTimeMillis() - lastClickTime;
            if (duration < 700) {
                lastClickTime = System.currentTimeMillis();
                // Logs the count before it is raised, so the log shows one less than the tap just
                // made. For example, the second tap logs 1.
                LogUtil.log("PersonalAboutUsActivity--linearDevelopModel--clickTime-" + clickCount);
                clickCount++;
                if (clickCount == 5) {
                    ToastUtil.show("在按2次打开调试模式");
                } else if (clickCount == 6) {
                    ToastUtil.show("在按1次打开调试模式");
                } else if (clickCount == 7) {
                    clickCount = 0;
                    showDeviceInfo();
                }
            } else {
                lastClickTime = System.currentTimeMillis();
                clickCount = 0;
            }
        }
    }

    // 显示设备信息，点击后隐藏
    private void showDeviceInfo() {
        linearDeviceInfoBase.setVisibility(View.VISIBLE);
        // The id is fetched again each time the panel is shown.
        String deviceId = DeviceIdUtil.getInstance().getDeviceInfo(getApplicationContext()).getDeviceId();
        tvDeviceId.setText(deviceId);
        // Setting the listener on every reveal replaces the previous one, so only one hide handler
        // is active at a time.
        linearHideDeviceId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the block's space in the layout, unlike GONE. A later reveal
                // shows it again.
                linearDeviceInfoBase.setVisibility(View.INVISIBLE);
            }
        });
    }

    /* 初始化关于我们相关信息 */
    private void initAboutUsInfo() {
        String appName = AppInfo.getAppName();
        String currentVersion = AppInfo.getVersionName();
        tvAboutUsAppName.setText(appName);
        tvAboutUsAppVersionName.setText("v" + currentVersion);
        tvAboutUsCopyrightAppName.setText(appName);
        //跳转引导页面
        linearToLauncherGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //页面跳转
                Intent intent = new Intent(PersonalAboutUsActivity.this,PersonalAppGuideActivity.class);
                startActivity(intent);
            }
        });
        // Called after the local texts and the guide link are set. It depends on the presenter
        // already existing.
        aboutUsPresenter.loadAboutUsInfo();
    }


    public void goBack() {
        // Closes only this screen, so the previous activity on the back stack shows again.
        finish();
    }

    @Override
    public Activity getActivity() {
        return PersonalAboutUsActivity.this;
    }

    /**
     * The TopBarView getters map roles to this screen's views: left is the QR code block, center
     * the share row, right the help row and bottom the statement row.
     */
    @Override
    public LinearLayout getLeftLayout() {
        return linearAboutUsCodeBase;
    }

    @Override
    public ImageView getIconView() {
        return imgAboutUsQRCode;
    }

    @Override
    public LinearLayout getCenterLayout() {
        return linearPersonalAboutUsShare;
    }

    @Override
    public LinearLayout getRightLayout() {
        return linearToHelp;
    }

    @Override
    public LinearLayout getBottomLayout() {
        return linearToStatement;
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // --- 绑定ButterKnife --- //
        ButterKnife.bind(this);
        AppInfo.init();
    }

    @Override
    protected void initListener() {

    }
}
