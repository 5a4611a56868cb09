/*
 * Hosts the main screen: a non-swiping view pager with tabs 0 to 4 and a custom bottom bar, plus
 * an ad popup and a user popup. It exposes these views to an IndexPresenter through the IndexView
 * getters. Setup runs through the base-class hooks: initView creates the presenter, and initData
 * asks it to initialise, handle the launch source, load both popups and check for updates.
 * onCreate and onNewIntent then route push-message intents to a tab. onKeyDown gives the current
 * tab's fragment first claim on each key, sends back presses on tabs 1 to 4 to the home tab, and
 * on the home tab needs a second back press within two seconds to exit.
 */
package com.sytarex.shoppingguide.page.index.aindex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.helper.NotificationHelper;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.cache.push.PushStateStore;
import com.sytarex.shoppingguide.page.index.aindex.presenter.IndexContract;
import com.sytarex.shoppingguide.page.index.aindex.presenter.IndexPresenter;
import com.sytarex.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.sytarex.shoppingguide.page.index.home.IndexHomeFragment;
import com.sytarex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.sytarex.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.sytarex.shoppingguide.ui.activity.base.ActivityCollector;
import com.sytarex.shoppingguide.ui.activity.base.BaseIndexActivity;
import com.sytarex.shoppingguide.ui.widget.NoScrollViewPager;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.update.ApkPathUtil;
import com.obvalia.stat.sdk.agent.StatAgent;

/**
 *  首页activity
 */
public final class IndexActivity extends BaseIndexActivity implements IndexView {

    /* UI --------------------------------------------------------------------------------------------------------------*/

    @Bind(R.id.al)
    Button btnRemoveTest; // 移除测试
    @Bind(R.id.ak)
    Button btnAddTest; // 添加测试

    @Bind(R.id.gl)
    NoScrollViewPager indexViewPager; // 主页viewpager，不左右滑动
    @Bind(R.id.dm)
    FrameLayout frameTabBac; // 自定义tab的背景
    @Bind(R.id.sq)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.t7)
    RelativeLayout relativeIndexAdBase; // 广告
    @Bind(R.id.eo)
    ImageView imageIndexAdReminder;
    @Bind(R.id.n8)
    LinearLayout linearIndexAdClose;
    @Bind(R.id.en)
    ImageView imageIndexAdClose;
    @Bind(R.id.tp)
    RelativeLayout relative_tools_user_dialog_base;
    @Bind(R.id.f3)
    ImageView image_tools_user_dialog_content;
    @Bind(R.id.qu)
    LinearLayout linear_tools_user_dialog_close;
    @Bind(R.id.f2)
    ImageView image_tools_user_dialog_close;

    /* Params --------------------------------------------------------------------------------------------------------------*/

    private static int textColor;
    /**
     * Created in initView and used by initData, onCreate and refreshIndex, so those calls depend
     * on initView having run first.
     */
    private IndexContract indexController;
    /**
     * Static, like textColor and activity, so it holds the view from the most recent initData
     * across instances.
     */
    private static RelativeLayout adBase;

    /**
     * Zero until the first back press on the home tab, so that first press always takes the toast
     * branch, since the clock is far more than two seconds past the epoch.
     */
    private long lastBackPressTime; // 再按一次退出 临时变量：手机上次按下back键时间
    public static Activity activity;
    /**
     * Reset to false whenever an intent arrives without push data.
     */
    public static boolean pushHandled = false; // 推送消息是否处理，默认未处理

    @Override
    public BaseIndexActivity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void initAfterCreate() {
    }

    @Override
    public void initView() {
        // The presenter gets this activity as its IndexView, which is how it reaches the pager,
        // bottom bar and popup views through the getters below.
        indexController = new IndexPresenter(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 设置文本颜色
        textColor = this.getResources().getColor(R.color.di);

        // Looked up directly instead of through @Bind, and stored statically.
        adBase = (RelativeLayout) findViewById(R.id.ca);
        // Uses the same id as the @Bind on the field, so it finds the same pager view from the
        // layout.
        indexViewPager = (NoScrollViewPager) findViewById(R.id.gl);

        indexController.init();
        indexController.handleLaunchFrom();

        indexController.loadAdPopup(); // 活动广告弹窗
        indexController.loadUserPopup(); // 提示用户相关弹窗
        indexController.checkAppUpdate(); // 版本更新

        LogUtil.log("IndexActivity_initViews--BaiduMobStat-testDeviceId->" + StatService.getTestDeviceId(getApplicationContext()));
    }

    @Override
    public void initListener() {

    }

    @Override
    public Intent getIndexIntent() {
        return intent;
    }

    @Override
    public NoScrollViewPager getViewPager() {
        return indexViewPager;
    }

    @Override
    public FrameLayout getBottomBar() {
        return frameTabBac;
    }

    @Override
    public RecyclerIndicatorView getIndicatorRecycler() {
        return recIndicator;
    }

    @Override
    public RelativeLayout getAdPopupLayout() {
        return relativeIndexAdBase;
    }

    @Override
    public ImageView getAdImageView() {
        return imageIndexAdReminder;
    }

    @Override
    public LinearLayout getAdCloseView() {
        return linearIndexAdClose;
    }

    @Override
    public RelativeLayout getUserPopLayout() {
        return relative_tools_user_dialog_base;
    }

    @Override
    public LinearLayout getUserPopCloseView() {
        return linear_tools_user_dialog_close;
    }

    @Override
    public ImageView getUserPopImageView() {
        return image_tools_user_dialog_content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ah;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ApkPathUtil.init(4096);
        StatAgent.a();
        // Uses the inherited intent field. The call reads indexViewPager, so the views must
        // already be bound when super.onCreate returns.
        handlePushIntent(intent, "onCreate");
        indexController.reportUserVisit();
        indexController.initBaiduSdk();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the newly delivered intent, not the stored intent field, so a push opened while
        // this activity exists is routed without replacing the field.
        handlePushIntent(intent, "onNewIntent");

    }

    /**
     * 处理推送消息intent
     */
    private void handlePushIntent(Intent intent, String from) {
        LogUtil.log("IndexActivity--fromPush--from-->" + from);
        String intentFrom = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean"); // 消息透传的intent参数
        LogUtil.log("IndexActivity--fromPush--intent--from--type-->" + intentFrom); // 消息来源
        // Both the source type extra and the serialized IntentDataBean are needed; if either is
        // missing, the push state is stored as "-1" and no tab is changed.
        if (intentFrom == null || intentDataBean == null) {
            pushHandled = false;
            PushStateStore.save("-1");
            return;
        }
        String intentParam = intentDataBean.getUrl(); // intent参数
        LogUtil.log("IndexActivity--fromPush--intentParam-->" + intentParam);
        int intentType = intentDataBean.getType();
        LogUtil.log("IndexActivity--fromPush--intent--intentType->" + intentType);

        // The message type picks the tab. Type 3 maps the URL name to a tab. Types 6 and 13 open
        // tab 0, and type 12 opens tab 1; each of these hands the whole intent to that tab's
        // fragment. Any other type falls back to tab 0. For example, type 3 with url "Ddq" or
        // "DdqList" selects tab 3, while an unknown name selects tab 0.
        switch (intentType) {
            case 3: // type= 3,url= HomePage 功能入口
                if (intentParam.equals("HomePage")) {
                    indexViewPager.setCurrentItem(0, false);
                } else if (intentParam.equals("HomePage")) {   // 首页
                    indexViewPager.setCurrentItem(0, false);
                } else if (intentParam.equals("Nine")) {   //9块9
                    indexViewPager.setCurrentItem(1, false);
                } else if (intentParam.equals("CategoryPage")) {   //类目页
                    indexViewPager.setCurrentItem(2, false);
                } else if (intentParam.equals("DdqList")) {   //ddq列表
                    indexViewPager.setCurrentItem(3, false);
                } else if (intentParam.equals("Ddq")) {   //ddq列表
                    indexViewPager.setCurrentItem(3, false);
                } else if (intentParam.equals("OwnPage")) {   //个人中心
                    indexViewPager.setCurrentItem(4, false);
                } else {
                    indexViewPager.setCurrentItem(0, false);
                }
                break;
            case 6: // 首页tab处理intent
                // The tab is switched before the fragment handles the intent, with no scroll
                // animation since the second argument is false.
                indexViewPager.setCurrentItem(0, false);
                indexController.getTabFragment(0).handleIntent(intent);
                break;
            case 12: // 九块九tab处理intent
                indexViewPager.setCurrentItem(1, false);
                indexController.getTabFragment(1).handleIntent(intent);
                break;
            case 13: // 首页tab处理intent
                indexViewPager.setCurrentItem(0, false);
                indexController.getTabFragment(0).handleIntent(intent);
                break;
            default:
                indexViewPager.setCurrentItem(0, false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatAgent.a();
        ActivityCollector.getInstance().finishAll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log("IndexActivity_onPause---->");
        StatAgent.b();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log("IndexActivity_onDestroy---->");
        StatAgent.b();
        // Drops the stored intent so getIndexIntent returns null after destruction.
        intent = null;
    }

    /**
     * 双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        LogUtil.log("IndexActivity_onKeyDown---->" + keyCode);
        // 首页
        if (indexViewPager.getCurrentItem() == 0) {

            // The home fragment sees every key first; if it reports the key as handled, the
            // back-to-exit logic is skipped.
            if (IndexHomeFragment.handleBackKey(keyCode, event)) {
                return true;
            } else if (keyCode == 4) { // 首页--手动退出程序
                // Exit needs two back presses within 2000 ms. With the last press at t, a press at
                // t+1500 exits, while one at t+2500 shows the toast again and moves the timer to
                // that press.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtil.show("再按一次就退出");
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                } else {
                    exitApp();
                    return true;
                }
            }
        } else if (indexViewPager.getCurrentItem() == 1) { // 9块9
            // On the other tabs the fragment gets the key first, and an unhandled back press
            // returns to the home tab rather than leaving.
            if (IndexNineNewFragment.isNotBackKey(keyCode, event)) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentItem(0, false);
                return true;
            }
        } else if (indexViewPager.getCurrentItem() == 2) { // 类目页
            if (IndexCategoryPro1Fg.isNotBackKey(keyCode, event)) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentItem(0, false);
                return true;
            }
        } else if (indexViewPager.getCurrentItem() == 3) { // ddq页
            if (IndexDdqNewFragment.isNotBackKey(keyCode, event)) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentItem(0, false);
                return true;
            }
        } else if (indexViewPager.getCurrentItem() == 4) { // 个人中心
            if (IndexPersonalFragment.isNotBackKey(keyCode, event)) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                indexViewPager.setCurrentItem(0, false);
                return true;
            }
        }

        // Keys that no branch consumed, including every non-back key the fragments did not claim,
        // go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出APP
     */
    public void exitApp() {
        // Clears notifications and the stored push state and drops the intent, then calls
        // finishAll on the collector before finishing this activity.
        NotificationHelper.cancelAll(getApplicationContext());
        PushStateStore.save("-1");
        intent = null;
        ActivityCollector.getInstance().finishAll();
        finish();
    }

    /**
     * 刷新首页
     */
    public void refreshIndex() {
        // Delegates to the presenter to reload the home page configuration.
        indexController.loadHomePageConfig();
    }

    public void getIndexData(){
        // Only writes a log line; no data is loaded.
        LogUtil.log("IndexActivity--getIndexData->11");
    }

}
