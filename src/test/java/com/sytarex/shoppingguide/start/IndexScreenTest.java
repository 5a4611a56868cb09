/*
 * Drives IndexActivity through its bottom tab RecyclerView and its page ViewPager. The first test
 * clicks a tab, then delivers a push intent whose type 3 bean names a tab, then routes a type 3
 * bean that names another screen. The second test routes to the 9.9 tab through IntentRouter
 * twice: into the running activity by newIntent, and into a fresh activity built from the same
 * intent. awaitConfig holds those routing checks until the app config version has moved off "0".
 */
package com.sytarex.shoppingguide.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.rank.SnapUpNewActivity;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.intent.global.IntentRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** The main screen: its bottom tabs switch the pages; a push of jump type 3 selects a tab or opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class IndexScreenTest extends StandIn {

    @Test
    public void tabsSwitchPagesAndPushOpensScreens() throws Exception {
        // The controller is kept, not only the activity, so that newIntent can later deliver
        // intents to this same instance.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity activity = controller.get();
        final RecyclerView tabs = (RecyclerView) activity.findViewById(R.id.sq);
        ViewPager pages = (ViewPager) activity.findViewById(R.id.gl);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waiting for five children means all five tabs are bound, so getChildAt(2) below
                // is not null.
                return tabs.getAdapter() != null && tabs.getChildCount() >= 5;
            }
        }, WAIT_MS);
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals(5, pages.getAdapter().getCount());
        // Tab index and page index match, so clicking tab 2 must move the ViewPager to page 2 once
        // the looper has run.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getCurrentItem());

        IntentDataBean tab = new IntentDataBean();
        tab.setType(3);
        tab.setUrl("OwnPage");
        Intent push = new Intent(activity, IndexActivity.class);
        // With the push marker, the bean's OwnPage url must end on page 4, the last of the five
        // pages.
        push.putExtra("INTENT_FROM_TYPE", "intent_tag_push");
        push.putExtra("intentBean", tab);
        controller.newIntent(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pages.getCurrentItem());

        IntentDataBean screen = new IntentDataBean();
        screen.setType(3);
        screen.setUrl("SnapUpList");
        // A url that names a screen, not a tab, starts that screen; the started intent is read
        // from the application's shadow, not the activity's.
        GlobalIntentUtil.go(screen, activity);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SnapUpNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A route to the 9.9 tab reaches the running main screen (singleTask) and a recreated one, after its config. */
    @Test
    public void routeToTabEndsOnThatTab() throws Exception {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity activity = controller.get();
        awaitConfig();
        IntentDataBean nine = new IntentDataBean();
        nine.setUrl("Nine");
        // openByUrl does not switch pages itself; it starts an intent, which the test reads and
        // delivers by hand.
        IntentRouter.openByUrl(activity, true, null, nine);
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Because the target is declared singleTask, a real launch reaches the running instance
        // through onNewIntent, and controller.newIntent plays that part below.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                activity.getPackageManager().getActivityInfo(route.getComponent(), 0).launchMode);
        controller.newIntent(route);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 is the 9.9 tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.gl)).getCurrentItem());

        // The old instance is destroyed first, so the next build is a new instance that has only
        // its launch intent to find the tab from.
        controller.pause().stop().destroy();
        IndexActivity recreated = Robolectric.buildActivity(IndexActivity.class, route).setup().get();
        awaitConfig();
        assertEquals(1, ((ViewPager) recreated.findViewById(R.id.gl)).getCurrentItem());
        RecyclerView tabs = (RecyclerView) recreated.findViewById(R.id.sq);
        // The tabs need a layout before getChildAt(1) returns a row; the selected tab's title is
        // expected in #FF2E4B.
        layout(tabs, 1080, 150); // the 9.9 tab shows as the selected one
        TextView nineTitle = (TextView) tabs.getChildAt(1).findViewById(R.id.index_tab_title);
        assertEquals(Color.parseColor("#FF2E4B"), nineTitle.getCurrentTextColor());
    }

    /**
     * Waits until AppConfig reports a config version other than "0", which is the sign the config
     * has been applied.
     */
    private static void awaitConfig() throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !"0".equals(AppConfig.getConfigVersion());
            }
        });
    }
}
