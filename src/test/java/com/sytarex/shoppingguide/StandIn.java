package com.sytarex.shoppingguide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * What the tests against the stand-in server share: a server started for each test with ApiClient pointed at it
 * (stopped after), waiting for the answers on the paused main looper, and laying lists out to read their rows.
 * Tests that must set things before the Application starts (StartApp, StatReportTest) start their own server.
 */
public abstract class StandIn {

    /** How long a test waits for an answer. */
    public static final long WAIT_MS = 15000;

    /**
     * Set anew for every test in startStandIn.
     */
    protected StubServer server;
    private File catalogFile;

    /** The catalog the server answers from, as JSON text; null: the default catalog. */
    protected String catalog() throws Exception {
        return null;
    }

    @Before
    public void startStandIn() throws Exception {
        String json = catalog();
        if (json != null) {
            // A temp file is written only when a subclass supplies a catalog; a null path makes
            // the server use its default.
            catalogFile = File.createTempFile("catalog", ".json");
            // Explicit UTF-8 so non-ASCII catalogs don't depend on the platform charset.
            Writer out = new OutputStreamWriter(new FileOutputStream(catalogFile), "UTF-8");
            out.write(json);
            out.close();
        }
        server = new StubServer(catalogFile == null ? null : catalogFile.getAbsolutePath()).start();
        // Set only after start, since the URL is known then; cleared before the server stops so
        // later tests don't see it.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopStandIn() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        server.stop();
        if (catalogFile != null) {
            catalogFile.delete();
        }
    }

    /** Idles the main looper until {@code condition} holds or {@code ms} have passed; whether it holds. */
    public static boolean idleUntil(Callable<Boolean> condition, long ms) throws Exception {
        return idleUntil(condition, ms, 0);
    }

    /** As {@link #idleUntil(Callable, long)}; each round the looper's clock also runs on {@code stepMs} (0: not). */
    public static boolean idleUntil(Callable<Boolean> condition, long ms, long stepMs) throws Exception {
        // The deadline is wall-clock time; the looper's clock moves only when stepMs > 0.
        long deadline = System.currentTimeMillis() + ms;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            if (stepMs > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(stepMs, TimeUnit.MILLISECONDS);
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The short sleep gives IO threads time to post results onto the looper.
            Thread.sleep(10);
        }
        // Checked once more so a condition met right at the deadline still counts.
        return condition.call();
    }

    /** Idles until {@code condition} holds; fails the test after {@link #WAIT_MS}. */
    public static void await(Callable<Boolean> condition) throws Exception {
        assertTrue("timed out", idleUntil(condition, WAIT_MS));
    }

    public static void layout(View view, int width, int height) {
        // EXACTLY forces the given size whatever the layout params say; rows exist only after this
        // measure and layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The list's rows, laid out on a phone-sized screen. */
    public static List<View> rows(RecyclerView list) {
        // 6000 px tall so many rows are laid out at once. Rows below that height are not included.
        layout(list, 1080, 6000);
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts of view {@code titleId} in the list's rows, top down. */
    public static List<String> titlesOf(RecyclerView list, int titleId) {
        List<String> titles = new ArrayList<String>();
        for (View row : rows(list)) {
            View title = row.findViewById(titleId);
            // Rows without that view, or where it isn't a TextView, are skipped, so titles can be
            // fewer than rows.
            if (title instanceof TextView) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }

    /** The list (R.id.ve) of the activity's page the user sees; null until there is one. */
    public static RecyclerView shownList(FragmentActivity activity) {
        RecyclerView list = null;
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // A null fragment list is treated as empty.
        for (Fragment f : fragments == null ? new ArrayList<Fragment>() : fragments) {
            // If several fragments are visible with a view, the last one wins; null when none has
            // R.id.ve.
            if (f != null && f.getUserVisibleHint() && f.getView() != null) {
                list = (RecyclerView) f.getView().findViewById(R.id.ve);
            }
        }
        return list;
    }
}
