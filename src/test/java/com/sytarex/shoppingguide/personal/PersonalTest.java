/*
 * Drives login, the personal tab, logout from settings, the share popup and the update check
 * through Robolectric, with data from the inherited `server`. Where a test needs to count or fail
 * requests, it replaces a route with a Route implementation. Login state carries from
 * UserLoginActivity into a freshly hosted IndexPersonalFragment; logout in UserSettingActivity is
 * then seen by that same tab once it is marked visible again. The share test first runs
 * LauncherActivity so a config row is saved before the tab reads it. The update test makes every
 * check fail, triggers one from 我的, then requires exactly one more check after a pull-to-refresh
 * on the home tab.
 */
package com.sytarex.shoppingguide.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app363188.R;
import com.google.gson.JsonObject;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.dao.AppConfigDaoImpl;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.page.personal.setting.UserSettingActivity;
import com.sytarex.shoppingguide.ui.activity.LauncherActivity;
import com.sytarex.shoppingguide.util.update.UpdateConfig;
import com.sytarex.stub.server.Answers;
import com.sytarex.stub.server.Catalog;
import com.sytarex.stub.server.Route;
import com.sytarex.stub.server.StubRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 我的: login refuses an empty phone without a request; a good login shows the name on the tab; logout clears it;
 * 分享应用 shares the app's link; a failed 检查更新 is asked again on the home tab's refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest extends StandIn {

    @Test
    public void emptyPhoneShowsErrorAndSendsNothing() throws Exception {
        // A one-element array lets the anonymous Route increment the count; a plain local int
        // cannot be assigned from inside the inner class.
        final int[] requests = {0};
        server.route("user/login", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                requests[0]++;
                // Every call to this route is counted and answered with a failure; the test
                // expects none at all.
                return Answers.fail(1, "unexpected");
            }
        });
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ck)).setText("123456");
        login.findViewById(R.id.yn).performClick();
        // There is no condition to wait on when nothing should happen, so a fixed 20 rounds of
        // idling with 10 ms sleeps, about 200 ms, give a stray request time to reach the route
        // before the count is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        TextView error = (TextView) login.findViewById(R.id.zf);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("请输入手机号", error.getText().toString());
        assertEquals(0, requests[0]);
    }

    @Test
    public void loginShowsNameOnTabAndLogoutClearsIt() throws Exception {
        final UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.cj)).setText("13800000001");
        ((EditText) login.findViewById(R.id.ck)).setText("123456");
        login.findViewById(R.id.yn).performClick();
        // The activity finishes once login succeeds; idle until then, because the tab built below
        // reads the logged-in state.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        }, WAIT_MS);
        assertEquals("login screen closed", true, login.isFinishing());

        // The tab is hosted only after login, so it is created with the user already logged in.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexPersonalFragment tab = IndexPersonalFragment.newInstance("我的");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView name = (TextView) tab.getView().findViewById(R.id.z9);
        View loginRegister = tab.getView().findViewById(R.id.z7);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("小优", name.getText().toString());
        assertEquals(View.GONE, loginRegister.getVisibility());

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.a1m).performClick();
        // getLatestDialog returns the dialog the settings click opened; the click on its R.id.bp
        // completes the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.bp).performClick();
        // The same tab instance is kept, and marking it visible again updates the very views read
        // above.
        tab.setUserVisibleHint(true);
        assertEquals(View.GONE, name.getVisibility());
        assertEquals(View.VISIBLE, loginRegister.getVisibility());
    }

    /** 分享应用 (the config the start saved): 复制连接 copies the app's share link, 保存分享图片 opens that link. */
    @Test
    public void shareAppCopiesAndOpensTheShareLink() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The where clause "id=id" matches every row, so any saved config ends the wait.
                return new AppConfigDaoImpl().query("id=id", "id").size() > 0;
            }
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexPersonalFragment tab = IndexPersonalFragment.newInstance("我的");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(R.id.ol).performClick();
        // The share menu is a popup window, found through the application's shadow rather than
        // through the host's views.
        GridView items = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.dx);
        // Clicks by position: 3 and 4 select the cells labelled in the comments.
        items.performItemClick(null, 3, 3); // 复制连接
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://download.shopguide.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        items.performItemClick(null, 4, 4); // 保存分享图片
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://download.shopguide.example/"), open.getData());
    }

    /** A failed 检查更新 from 我的 is asked again by the next pull-to-refresh of the home tab. */
    @Test
    public void failedUpdateCheckIsAskedAgainOnHomeRefresh() throws Exception {
        // An AtomicInteger holds the count, so the route and the wait conditions share one value
        // that can be both incremented and read.
        final AtomicInteger checks = new AtomicInteger();
        server.route("center/check-update", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                checks.incrementAndGet();
                return Answers.fail(1, "busy");
            }
        });
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        final RecyclerView tabs = (RecyclerView) activity.findViewById(R.id.sq);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getChildCount() >= 5 && UpdateConfig.state != 60002; // the start's check is answered
            }
        });
        // Tab index 4 is clicked here and index 0 below; both exist once the wait above has seen
        // at least five children.
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.oq).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                Toast toast = ShadowToast.getLatestToast();
                View text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.a2_);
                return text != null && "检查更新失败，请稍后重试".equals(((TextView) text).getText().toString());
            }
        });
        // Snapshot of the checks so far, including the one from the start; the refresh must add
        // exactly one more.
        final int asked = checks.get();
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SwipeToLoadLayout) shownList(activity).getParent()).setRefreshing(true);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Requires equality, so exactly one further check must arrive after the refresh.
                return checks.get() == asked + 1;
            }
        });
    }
}
