package com.sytarex.shoppingguide.stat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.GuideApplication;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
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

/** Statistics: after a start, one tab switch and a return, the stand-in has the pages, the tab event, two sessions. */
@RunWith(RobolectricTestRunner.class)
public class StatReportTest {

    /**
     * Static because the server must be running and its URLs set before any test builds the
     * Application.
     */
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
        // Cleared after the class so that other test classes in the same JVM read their own URLs.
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
                return tabs.getChildCount() >= 5 && !"0".equals(AppConfig.getConfigVersion()); // config applied
            }
        }, StandIn.WAIT_MS);
        tabs.getChildAt(1).performClick(); // the home tab's page ends
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause(); // the main screen's session ends and is reported
        controller.resume().pause(); // shown again (back from another screen) and left: a second session
        String all = "";
        long deadline = System.currentTimeMillis() + 15000;
        while (sessions(all) < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            all = server.reports().toString();
        }
        // the home tab's page: the tab's own or its picks list's, whichever started last
        assertTrue("reports: " + all, all.matches("(?s).*\"name\":\"(IndexHomeFragment_首页|首页列表_精选)\".*") && sessions(all) == 2);
        // The event's "label" must come directly before its "name" in the same object, so the
        // field order matters.
        assertTrue("reports: " + all, all.matches("(?s).*\"label\":\"2[^\"]*\",\"name\":\"首页-底部导航\".*"));
    }

    private static int sessions(String reports) {
        // With limit -1 the trailing empty piece is kept, so pieces minus one is the count: "a X b
        // X" gives ["a ", " b ", ""], which is 2; "" gives 0.
        return reports.split("\"type\":\"session\"", -1).length - 1;
    }
}
