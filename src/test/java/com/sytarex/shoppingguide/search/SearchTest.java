package com.sytarex.shoppingguide.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dataoke.shoppingguide.app363188.R;
import com.google.gson.JsonObject;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.dao.SearchWordsDaoImpl;
import com.sytarex.shoppingguide.page.search.GoodsSearchAllActivity;
import com.sytarex.shoppingguide.page.search.GoodsSearchDtkActivity;
import com.sytarex.shoppingguide.page.search.GoodsSearchProActivity;
import com.sytarex.stub.server.Catalog;
import com.sytarex.stub.server.Route;
import com.sytarex.stub.server.StubRequest;
import com.sytarex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 搜索: "婴儿" matches two catalog goods (纸尿裤 69.00, 湿巾 9.90); the entry saves the word first in the history and
 * opens 搜券, which lists both; ordering by price reverses them; an empty keyword searches nothing. In 搜券 and 搜全网
 * a late first or next page of an older order is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandIn {

    /**
     * CopyOnWriteArrayList, because the route may add entries from another thread while the test
     * reads them in its waits.
     */
    private final List<String> asked = new CopyOnWriteArrayList<String>();

    @Test
    public void searchListsMatchesSavesHistoryAndOrdersByPrice() throws Exception {
        Activity entry = Robolectric.buildActivity(GoodsSearchProActivity.class).setup().get();
        // Lets the entry finish its start before any text is typed.
        shadowOf(Looper.getMainLooper()).idle();
        EditText keyword = (EditText) entry.findViewById(R.id.cr);

        // A keyword of only spaces counts as empty, so no activity may start.
        keyword.setText("  ");
        entry.findViewById(R.id.pk).performClick();
        assertNull("empty keyword searches nothing", shadowOf(entry).getNextStartedActivity());

        new SearchWordsDaoImpl().deleteHistory("");
        keyword.setText("连衣裙");
        entry.findViewById(R.id.pk).performClick();
        // Takes 连衣裙's started activity off, so the next read is 婴儿's. Saving 连衣裙 first shows that
        // the newest word comes first in the history.
        shadowOf(entry).getNextStartedActivity();
        keyword.setText("婴儿");
        entry.findViewById(R.id.pk).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(GoodsSearchDtkActivity.class.getName(), next.getComponent().getClassName());
        // Ordered by search_time desc, so index 0 is the latest word searched.
        assertEquals("婴儿", new SearchWordsDaoImpl().findAllHistory("search_time desc").get(0).getName());

        Activity results = Robolectric.buildActivity(GoodsSearchDtkActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) results.findViewById(R.id.ve);
        assertEquals(Arrays.asList("婴儿纸尿裤超薄透气L码60片", "婴儿湿巾手口专用80抽5包"), waitForTitles(list, "婴儿纸尿裤"));

        results.findViewById(R.id.rx).performClick(); // 价格：从低到高
        assertEquals(Arrays.asList("婴儿湿巾手口专用80抽5包", "婴儿纸尿裤超薄透气L码60片"), waitForTitles(list, "婴儿湿巾"));

        // From here on, each page holds one goods and 综合 answers 1 s late, so an older order's
        // answer can arrive after a newer order was chosen.
        StubServer real = onePerPageAverageLate("search/coupon-goods");
        View orderBar = (View) results.findViewById(R.id.rx).getParent();
        lateAnswersOfAnOlderOrderAreDropped(list, R.id.ix, orderBar.findViewById(R.id.rw), orderBar.findViewById(R.id.ry));
        real.stop();
    }

    @Test
    public void searchAllDropsLateAnswersOfAnOlderOrder() throws Exception {
        StubServer real = onePerPageAverageLate("search/all-goods");
        Intent intent = new Intent().putExtra("intent_search_keyword", "婴儿");
        Activity results = Robolectric.buildActivity(GoodsSearchAllActivity.class, intent).setup().get();
        ViewGroup orderBar = (ViewGroup) results.findViewById(R.id.rw); // 综合 (asked for at the start), 最新, 销量, 价格
        lateAnswersOfAnOlderOrderAreDropped((RecyclerView) results.findViewById(R.id.ve), R.id.i1,
                orderBar.getChildAt(0), orderBar.getChildAt(2));
        real.stop();
    }

    /** {@code route} answers one goods a page, and 综合 (sort average) a second late; the pages asked for in {@link #asked}. */
    private StubServer onePerPageAverageLate(String route) throws Exception {
        // A second server gives the real catalog answers. The route changes the request and passes
        // it on to it.
        final StubServer real = new StubServer().start();
        server.route(route, new Route() {
            public JsonObject answer(StubRequest request, Catalog catalog) {
                // Records "sort page", for example "average 2", which the wait after the end of
                // the list looks for.
                asked.add(request.get("sort", "") + " " + request.get("page", ""));
                // A copy, so that size and sign can be changed before it is passed on.
                Map<String, String> params = new HashMap<String, String>(request.params());
                params.put("size", "1");
                params.remove("sign"); // of the app's size
                if ("average".equals(request.get("sort", ""))) {
                    try {
                        // 1000 ms is less than the 2000 ms that titlesAfterLateAnswers waits, so
                        // the late answer has come before the titles are read.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return real.answer(params);
            }
        });
        return real;
    }

    /**
     * 综合 then at once 销量: 销量's page 1 alone stays. 综合 again, its page 2 asked for at the end of the list, then 销量
     * before that page comes: again 销量's page 1 alone, and at its end 销量's own page 2.
     */
    private void lateAnswersOfAnOlderOrderAreDropped(final RecyclerView list, final int titleId, View average, View sales)
            throws Exception {
        List<String> salesFirst = Arrays.asList("婴儿湿巾手口专用80抽5包");
        average.performClick();
        // The clicks follow each other with no idle in between, so 综合's answer is still pending.
        sales.performClick(); // before 综合 is answered
        assertEquals(salesFirst, titlesAfterLateAnswers(list, titleId));
        average.performClick();
        awaitTitles(list, titleId, 1, "婴儿纸尿裤");
        // Scrolling to the end asks for 综合's page 2, which answers 1 s late.
        scrollEnds(list);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return asked.contains("average 2");
            }
        }, WAIT_MS);
        // 销量 is chosen while 综合's page 2 is on its way. Its late answer must not be added to 销量's
        // list.
        sales.performClick(); // before 综合's page 2 is answered
        assertEquals(salesFirst, titlesAfterLateAnswers(list, titleId));
        scrollEnds(list);
        // 销量's own page 2 adds the second goods, so there are two titles in 销量's order.
        awaitTitles(list, titleId, 2, "婴儿湿巾");
        assertEquals(Arrays.asList("婴儿湿巾手口专用80抽5包", "婴儿纸尿裤超薄透气L码60片"), titlesOf(list, titleId));
    }

    private static List<String> titlesAfterLateAnswers(RecyclerView list, int titleId) throws Exception {
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Never true: idles the full 2000 ms so that any 1000 ms late answer has come and
                // been handled or dropped.
                return false;
            }
        }, 2000);
        return titlesOf(list, titleId);
    }

    private static void awaitTitles(final RecyclerView list, final int titleId, final int count, final String first)
            throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                List<String> titles = titlesOf(list, titleId);
                return titles.size() == count && titles.get(0).startsWith(first);
            }
        });
    }

    /** A drag on the list, laid out whole, that comes to rest there: the end of the list is reached. */
    private static void scrollEnds(RecyclerView list) throws Exception {
        rows(list);
        long t = SystemClock.uptimeMillis();
        // A 400 px upward drag, from y 900 to 500, over 100 ms.
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 900, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 500, 0));
        // The drag is lifted where the last move ended, so there is no sideways fling.
        list.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, 500, 0));
        // One second of idling lets the scroll settle and the load at the end of the list be asked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** The result titles once the first one starts with {@code first}. */
    private static List<String> waitForTitles(final RecyclerView list, final String first) throws Exception {
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                List<String> titles = titlesOf(list, R.id.ix);
                return !titles.isEmpty() && titles.get(0).startsWith(first);
            }
        }, WAIT_MS);
        List<String> titles = titlesOf(list, R.id.ix);
        // Checked again after the wait, so a timeout fails with the rows it found in the message.
        assertTrue("rows: " + titles, !titles.isEmpty() && titles.get(0).startsWith(first));
        return titles;
    }
}
