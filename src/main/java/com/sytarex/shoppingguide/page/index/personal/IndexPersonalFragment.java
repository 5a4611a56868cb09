/*
 * Drives the personal-centre tab: it inflates the layout, binds its views, wires the clickable
 * rows and a scroll listener, and hands data work to a presenter built with this fragment as its
 * PersonalView. initView must run before initData, because initData calls presenter.init and then
 * lazyLoad, which calls presenter.loadData. Each time the tab becomes visible it refreshes through
 * the presenter, starts page statistics with two stat services, opens the login screen at most
 * once and records a tracking event; onInvisible ends the page statistics. Taps route through
 * onClick to presenter methods keyed by numeric codes.
 */
package com.sytarex.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.personal.presenter.IndexPersonalPresenter;
import com.sytarex.shoppingguide.page.index.personal.presenter.IndexPersonalPresenterImpl;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.page.personal.setting.UserSettingActivity;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sytarex.shoppingguide.ui.widget.NotifyingScrollView;
import com.sytarex.shoppingguide.util.TitleBarHelper;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.obvalia.stat.sdk.agent.StatAgent;

public class IndexPersonalFragment extends BaseChildFragment implements View.OnClickListener,
        PersonalView {

    /**
     * Fields are package-private because the view binder assigns them directly; each id must match
     * the binder's and, for clickable rows, the onClick cases.
     */
    @Bind(R.id.on)
    LinearLayout linear_personal_title_base;// 标题栏

    @Bind(R.id.oo)
    LinearLayout linear_personal_to_setting;// 设置

    @Bind(R.id.u7)
    NotifyingScrollView scrollPersonal;// 滚动
    @Bind(R.id.fv)
    ImageView img_personal_user_logo;// 用户头像

    // 登录
    @Bind(R.id.z7)
    TextView tv_personal_login_register;// 登录或注册
    @Bind(R.id.z9)
    TextView tv_personal_user_name;// 用户名

    // 节省金额
    @Bind(R.id.oj)
    LinearLayout linear_personal_save_money_base;// 节省金额
    @Bind(R.id.z8)
    TextView tv_personal_save_money_value;  // 节省金额值

    // 我的订单
    @Bind(R.id.qo)
    LinearLayout linearToMyOrder;
    // 我的购物车
    @Bind(R.id.qn)
    LinearLayout linearToMyCar;

    @Bind(R.id.of)
    LinearLayout linear_personal_favorite;// 收藏
    @Bind(R.id.og)
    LinearLayout linearPersonalFoot;// 足迹
    @Bind(R.id.om)
    LinearLayout linearPersonalSuggestion;// 意见
    @Bind(R.id.ok)
    LinearLayout linearPersonalService;// 客服
    @Bind(R.id.oh)
    LinearLayout linear_personal_help;// 帮助
    @Bind(R.id.ol)
    LinearLayout linearPersonalShare;// 分享
    @Bind(R.id.op)
    LinearLayout linearPersonalUpdateOld;// 版本更新 - 旧
    @Bind(R.id.r8)
    LinearLayout linearVersionNameOld;// 版本号 - 旧
    @Bind(R.id.zd)
    TextView tvPersonalVersionNameRemindOld;
    @Bind(R.id.zb)
    TextView tvPersonalVersionNameOld;// 版本号 - 旧
    @Bind(R.id.z_)
    TextView tvPersonalVersionNameNotificationOld;// 版本号通知 - 旧

    @Bind(R.id.oq)
    LinearLayout linearPersonalUpdatePro;// 版本更新 - 新
    @Bind(R.id.r9)
    LinearLayout linearVersionNamePro;// 版本号 - 新
    @Bind(R.id.ze)
    TextView tvPersonalVersionNameRemindPro;
    @Bind(R.id.zc)
    TextView tvPersonalVersionNamePro;// 版本号 - 新
    @Bind(R.id.za)
    TextView tvPersonalVersionNameNotificationPro;// 版本号通知 - 新
    @Bind(R.id.lv)
    LinearLayout linearDownloadStatusPro;// 下载状态
    @Bind(R.id.z5)
    TextView tv_personal_app_update_download_status;
    @Bind(R.id.oc)
    LinearLayout linearPersonalAboutUs;// 关于我们

    /**
     * Created in initView; initData, lazyLoad, loadDataLazily and onClick all dereference it, so
     * initView must have run before any of them.
     */
    private IndexPersonalPresenter presenter;
    /**
     * Set true on the first visible check whether or not the user is logged in, so the login
     * screen opens at most once per fragment instance, even if the user backs out without logging
     * in.
     */
    private boolean loginPrompted = false;// 登录提示
    /**
     * isPrepared turns true only at the end of initData, and lazyLoad does nothing until then.
     */
    private boolean needLoad = true, isPrepared;// 需要加载、界面已初始化

    private void initScrollListener() {
        // Each scroll change passes the new and previous vertical offsets (t and oldt) to
        // TitleBarHelper together with the title bar, which is how the bar follows the scroll
        // position; horizontal offsets are not used.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                TitleBarHelper.updateTitleBar(getContext(), t, oldt, linear_personal_title_base);
            }
        });
    }

    // 提示登录
    private void promptLoginOnce() {
        if (!loginPrompted) {
            boolean islogin = AppInfo.isLogin(getContext());
            if (!islogin) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginPrompted = true;
            } else {
                loginPrompted = true;
            }
        }
    }

    // 设置
    private void openSettings() {
        Intent intent = new Intent(getActivity(), UserSettingActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Returns false only for KEYCODE_BACK and true for every other key code; the event argument
     * does not affect the result.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        boolean isNotBackKey = true;

        isNotBackKey = keyCode != KeyEvent.KEYCODE_BACK;

        return isNotBackKey;
    }

    public static IndexPersonalFragment newInstance(String param) {
        Bundle bundle = new Bundle();
        // The value is stored under the key "tag" in the arguments bundle, which Android keeps and
        // restores with the fragment if it is recreated.
        bundle.putString("tag", param);// 添加参数
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void lazyLoad() {
        if (needLoad && isPrepared) {
            try {
                presenter.loadData();
                needLoad = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {}
        LogUtil.log("IndexPersonalFragment-onResume->");
    }

    @Override
    public void initView() {
        // The presenter keeps this fragment as its PersonalView and reads views back through the
        // getters below, which return live views only between onCreateView and onDestroyView.
        presenter = new IndexPersonalPresenterImpl(this);
    }

    @Override
    protected void loadDataLazily() {
        // The base class is called first; the rest runs only while the tab is visible, each time
        // it becomes so. presenter.refresh runs before the login check, so the page updates even
        // if the login screen then opens on top.
        super.loadDataLazily();
        if (isVisibleToUser) {
            presenter.refresh();
            LogUtil.log("IndexPersonalFragment-onVisible->");
            // 百度统计
            StatService.onPageStart(getActivity(), "我的页面");
            StatAgent.onPageStart(getClass().getSimpleName() + "_我的页面");
            promptLoginOnce();
            TrackUtil.trackEvent(getContext(), "我的");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        // Page-end calls are wrapped so a failure in either stats service is logged instead of
        // propagating while the fragment is hidden.
        if (isVisibleToUser) {
            LogUtil.log("IndexPersonalFragment-onInvisible->");
            try {
                // 百度统计
                StatService.onPageEnd(getActivity(), "我的页面");
                StatAgent.onPageEnd();
            } catch (Exception e) {
                LogUtil.log("IndexPersonalFragment-->" + e.toString());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexPersonalFragment-onPause->");
    }

    @Override
    public Activity getHostActivity() {

        return getActivity();
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only assigns the base class's rootView; the false argument leaves attaching the view to
        // the container.
        rootView = inflater.inflate(R.layout.bo, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view returned by the base class, so fields are set from here
        // until onDestroyView unbinds them; initData dereferences them and needs this bind first.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void initData() {

        // All clickable rows share this fragment as listener, and onClick tells them apart by view
        // id; each id registered here has a matching case there.
        linear_personal_to_setting.setOnClickListener(this);

        linearToMyOrder.setOnClickListener(this);
        linearToMyCar.setOnClickListener(this);

        linear_personal_favorite.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linear_personal_help.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdateOld.setOnClickListener(this);
        linearPersonalUpdatePro.setOnClickListener(this);


        // presenter.init runs before isPrepared is set, so the lazyLoad call below sees an
        // initialised presenter.
        presenter.init();

        initScrollListener();

        // Set last and followed by a direct lazyLoad call, so data loads right after setup instead
        // of waiting for another visibility change.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onClick(View v) {
        // Order and cart go through openTradePage, the other list rows through openPersonalPage,
        // each with a fixed code; for example tapping the help row (R.id.oh) calls
        // openPersonalPage(20010). Settings opens its activity here without the presenter.
        switch (v.getId()) {
            case R.id.oo:// 设置
                openSettings();
                break;
            case R.id.qo:// 我的订单
                presenter.openTradePage(30002);
                break;
            case R.id.qn:// 我的购物车
                presenter.openTradePage(30001);
                break;
            case R.id.of:// 我的收藏
                presenter.openPersonalPage(20005);
                break;
            case R.id.og:// 我的足迹
                presenter.openPersonalPage(20006);
                break;
            case R.id.om:// 意见反馈
                presenter.openPersonalPage(20007);
                break;
            case R.id.ok:// 在线客服
                presenter.openPersonalPage(20008);
                break;
            case R.id.oc:// 关于我们
                presenter.openPersonalPage(20009);
                break;
            case R.id.oh:// 帮助说明
                presenter.openPersonalPage(20010);
                break;
            case R.id.ol:// 应用分享
                presenter.shareApp();
                break;
            case R.id.op:// 版本更新 - Old
                presenter.handleUpdateOld();
                break;
            case R.id.oq:// 版本更新 - Pro
                presenter.handleUpdatePro();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base call nulls every bound field, so presenter calls arriving later
        // get null from the getters below.
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterView() {
        return tv_personal_login_register;
    }

    @Override
    public TextView getUserNameView() {
        return tv_personal_user_name;
    }

    @Override
    public LinearLayout getSaveMoneyBaseLayout() {
        return linear_personal_save_money_base;
    }

    @Override
    public TextView getSaveMoneyValueView() {
        return tv_personal_save_money_value;
    }

    @Override
    public LinearLayout getPersonalUpdateOldLayout() {
        return linearPersonalUpdateOld;
    }

    @Override
    public TextView getVersionNameRemindOldView() {
        return tvPersonalVersionNameRemindOld;
    }

    @Override
    public TextView getVersionNameOldView() {
        return tvPersonalVersionNameOld;
    }

    @Override
    public TextView getVersionNameNotificationOldView() {
        return tvPersonalVersionNameNotificationOld;
    }

    @Override
    public LinearLayout getPersonalShareLayout() {
        return linearPersonalShare;
    }

    @Override
    public LinearLayout getPersonalUpdateProLayout() {
        return linearPersonalUpdatePro;
    }

    @Override
    public LinearLayout getVersionNameProLayout() {
        return linearVersionNamePro;
    }

    @Override
    public TextView getVersionNameRemindProView() {
        return tvPersonalVersionNameRemindPro;
    }

    @Override
    public TextView getVersionNameProView() {
        return tvPersonalVersionNamePro;
    }

    @Override
    public TextView getVersionNameNotificationProView() {
        return tvPersonalVersionNameNotificationPro;
    }

    @Override
    public LinearLayout getDownloadStatusProLayout() {
        return linearDownloadStatusPro;
    }

    @Override
    public TextView getDownloadStatusView() {
        return tv_personal_app_update_download_status;
    }
}
