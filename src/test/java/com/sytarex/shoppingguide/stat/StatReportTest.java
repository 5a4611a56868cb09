package com.sytarex.shoppingguide.stat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.GuideApplication;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.stub.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** Statistics: after a start and one tab switch, the stand-in has received reports naming the pages shown. */
@RunWith(RobolectricTestRunner.class)
public class StatReportTest {

    private static StubServer server;

    /** Before the Application starts: it configures the statistics SDK in onCreate. */
    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        System.setProperty(GuideApplication.STAT_URL_PROPERTY, server.url() + "stat/report");
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        System.clearProperty(GuideApplication.STAT_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void pagesShownAreReported() throws Exception {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        final RecyclerView tabs = (RecyclerView) controller.get().findViewById(R.id.sq);
        StandIn.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getChildCount() >= 5;
            }
        }, StandIn.WAIT_MS);
        tabs.getChildAt(1).performClick(); // the home tab's page ends
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause(); // the main screen's session ends and is reported
        String all = "";
        long deadline = System.currentTimeMillis() + 15000;
        while (!(all.contains("\"session\"") && all.contains("首页列表_精选")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            all = server.reports().toString();
        }
        assertTrue("reports: " + all, all.contains("\"name\":\"首页列表_精选\"") && all.contains("\"type\":\"session\""));
    }
}
