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
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.dao.SearchWordsDaoImpl;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.page.search.GoodsSearchDtkActivity;
import com.sytarex.shoppingguide.page.search.GoodsSearchProActivity;
import com.sytarex.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索: "婴儿" matches two catalog goods (纸尿裤 69.00, 湿巾 9.90); the entry saves the word first in the history and
 * opens 搜券, which lists both; ordering by price reverses them; an empty keyword searches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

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
    }

    /** The result titles once the first one starts with {@code first}. */
    private static List<String> waitForTitles(RecyclerView list, String first) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        List<String> titles = titlesOf(list);
        while ((titles.isEmpty() || !titles.get(0).startsWith(first)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            titles = titlesOf(list);
        }
        assertTrue("rows: " + titles, !titles.isEmpty() && titles.get(0).startsWith(first));
        return titles;
    }

    private static List<String> titlesOf(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.ix);
            if (title instanceof TextView) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }
}
