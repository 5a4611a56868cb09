package com.sytarex.shoppingguide.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dataoke.shoppingguide.app363188.R;
import com.google.gson.JsonObject;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.dao.SearchWordsDaoImpl;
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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 搜索: "婴儿" matches two catalog goods (纸尿裤 69.00, 湿巾 9.90); the entry saves the word first in the history and
 * opens 搜券, which lists both; ordering by price reverses them, and a late answer of an older order is dropped; an
 * empty keyword searches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandIn {

    @Test
    public void searchListsMatchesSavesHistoryAndOrdersByPrice() throws Exception {
        Activity entry = Robolectric.buildActivity(GoodsSearchProActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText keyword = (EditText) entry.findViewById(R.id.cr);

        keyword.setText("  ");
        entry.findViewById(R.id.pk).performClick();
        assertNull("empty keyword searches nothing", shadowOf(entry).getNextStartedActivity());

        new SearchWordsDaoImpl().deleteHistory("");
        keyword.setText("连衣裙");
        entry.findViewById(R.id.pk).performClick();
        shadowOf(entry).getNextStartedActivity();
        keyword.setText("婴儿");
        entry.findViewById(R.id.pk).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(GoodsSearchDtkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("婴儿", new SearchWordsDaoImpl().findAllHistory("search_time desc").get(0).getName());

        Activity results = Robolectric.buildActivity(GoodsSearchDtkActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) results.findViewById(R.id.ve);
        assertEquals(Arrays.asList("婴儿纸尿裤超薄透气L码60片", "婴儿湿巾手口专用80抽5包"), waitForTitles(list, "婴儿纸尿裤"));

        results.findViewById(R.id.rx).performClick(); // 价格：从低到高
        assertEquals(Arrays.asList("婴儿湿巾手口专用80抽5包", "婴儿纸尿裤超薄透气L码60片"), waitForTitles(list, "婴儿湿巾"));

        final StubServer real = new StubServer().start();
        server.route("search/coupon-goods", new Route() {
            public JsonObject answer(StubRequest request, Catalog catalog) {
                if ("average".equals(request.get("sort", ""))) {
                    try {
                        Thread.sleep(1000); // 综合's answer comes late
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return real.answer(request.params());
            }
        });
        View orderBar = (View) results.findViewById(R.id.rx).getParent();
        orderBar.findViewById(R.id.rw).performClick(); // 综合
        orderBar.findViewById(R.id.ry).performClick(); // 销量, before 综合 is answered
        waitForTitles(list, "婴儿湿巾");
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return false;
            }
        }, 2000);
        real.stop();
        assertTrue("the late answer of an older order is dropped", titlesOf(list, R.id.ix).get(0).startsWith("婴儿湿巾"));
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
        assertTrue("rows: " + titles, !titles.isEmpty() && titles.get(0).startsWith(first));
        return titles;
    }
}
