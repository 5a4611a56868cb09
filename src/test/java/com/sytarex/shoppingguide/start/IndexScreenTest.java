package com.sytarex.shoppingguide.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.rank.SnapUpNewActivity;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen: its bottom tabs switch the pages; a push of jump type 3 selects a tab or opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class IndexScreenTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stop() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void tabsSwitchPagesAndPushOpensScreens() throws Exception {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity activity = controller.get();
        RecyclerView tabs = (RecyclerView) activity.findViewById(R.id.sq);
        ViewPager pages = (ViewPager) activity.findViewById(R.id.gl);
        long deadline = System.currentTimeMillis() + 15000;
        while ((tabs.getAdapter() == null || tabs.getChildCount() < 5) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals(5, pages.getAdapter().getCount());
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getCurrentItem());

        IntentDataBean tab = new IntentDataBean();
        tab.setType(3);
        tab.setUrl("OwnPage");
        Intent push = new Intent(activity, IndexActivity.class);
        push.putExtra("INTENT_FROM_TYPE", "intent_tag_push");
        push.putExtra("intentBean", tab);
        controller.newIntent(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pages.getCurrentItem());

        IntentDataBean screen = new IntentDataBean();
        screen.setType(3);
        screen.setUrl("SnapUpList");
        GlobalIntentUtil.go(screen, activity);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SnapUpNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
