/*
 * Builds a browse history before each test by opening goods detail for 1001 and then 1003, waiting
 * each time until FootGoodsDaoImpl finds a record for that id. One test opens the history screen,
 * checks that the later visit is listed first, then clears it and checks both the empty view and
 * the DAO. The other taps the look-same control on the top row, which is the goods whose coupon
 * has ended, and follows the started intent into the same-goods list to check its ranked titles.
 * Because 1003 is opened second, every test here expects it in row 0.
 */
package com.sytarex.shoppingguide.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.dao.FootGoodsDaoImpl;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.sytarex.shoppingguide.page.footprint.SameGoodsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 足迹: after goods detail was opened for 1001, then 1003 (whose coupon has ended in the catalog), the history lists
 * both newest first; "看相似" on the expired row lists its category's other goods; clear empties the history.
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintTest extends StandIn {

    /**
     * Runs before each test, so both tests see these two visits in this order.
     */
    @Before
    public void visitTwo() throws Exception {
        openDetail("1001");
        openDetail("1003");
    }

    /** Goods detail writes the browse record once the goods has loaded. */
    private static void openDetail(final String id) throws Exception {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailNewActivity.class);
        // The key "intentBean" is the one the other tests read back with getSerializableExtra when
        // they check a detail launch.
        intent.putExtra("intentBean", bean);
        // setup() drives the activity to the resumed state; the record is written later, which is
        // why the DAO is polled below.
        Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The where clause is built from the id and no order is given; a non-empty result
                // means this visit was stored.
                return !new FootGoodsDaoImpl().findFootGoods("goods_id = '" + id + "'", "").isEmpty();
            }
        }, WAIT_MS);
        // Keeps the two visits at distinct, increasing times, so newest-first ordering has a
        // single answer.
        Thread.sleep(5); // the next visit is later
    }

    @Test
    public void historyNewestFirstThenClear() throws Exception {
        BrowseGoodsActivity activity = Robolectric.buildActivity(BrowseGoodsActivity.class).setup().get();
        // The first title belongs to 1003, the same goods the half-price test opens as
        // 高腰显瘦阔腿裤女垂感休闲裤, and the second belongs to 1001.
        List<String> titles = waitForTitles((RecyclerView) activity.findViewById(R.id.ve), 2);
        assertEquals("高腰显瘦阔腿裤女垂感休闲裤", titles.get(0));
        assertEquals("夏季新款雪纺碎花连衣裙女中长款", titles.get(1));

        activity.findViewById(R.id.m_).performClick(); // 清空
        // No idle follows the click, so the empty view R.id.sy and the emptied table are both
        // expected by the time performClick returns.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sy).getVisibility());
        // An empty where clause reads every record; zero means the whole history was removed, not
        // just the shown rows.
        assertEquals(0, new FootGoodsDaoImpl().findFootGoods("", "browse_time desc").size());
    }

    @Test
    public void lookSameOnExpiredRowListsSimilarGoods() throws Exception {
        BrowseGoodsActivity activity = Robolectric.buildActivity(BrowseGoodsActivity.class).setup().get();
        RecyclerView history = (RecyclerView) activity.findViewById(R.id.ve);
        waitForTitles(history, 2);
        // Row 0 is 1003, whose coupon ended in the catalog, so it carries the R.id.pa control and
        // hides R.id.p7.
        View lookSame = rows(history).get(0).findViewById(R.id.pa);
        assertEquals("expired row offers 看相似", View.VISIBLE, lookSame.getVisibility());
        assertEquals("no expiry line on it", View.GONE, rows(history).get(0).findViewById(R.id.p7).getVisibility());
        lookSame.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The goods id travels under "goods_id", and this intent is passed unchanged to build
        // SameGoodsListActivity below.
        assertEquals("1003", next.getStringExtra("goods_id"));

        SameGoodsListActivity same = Robolectric.buildActivity(SameGoodsListActivity.class, next).setup().get();
        List<String> titles = waitForTitles((RecyclerView) same.findViewById(R.id.ve), 2);
        assertEquals("纯棉短袖T恤女宽松百搭上衣", titles.get(0)); // cid 1, best selling first, 1003 itself left out
        assertEquals("夏季新款雪纺碎花连衣裙女中长款", titles.get(1));
    }

    /**
     * Waits until at least count titles are shown, then asserts the count with the rows in the
     * message, so a timeout fails here rather than on an index; it uses the base class's
     * two-argument titlesOf.
     */
    private static List<String> waitForTitles(final RecyclerView list, final int count) throws Exception {
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return titlesOf(list, R.id.i1).size() >= count;
            }
        }, WAIT_MS);
        List<String> titles = titlesOf(list, R.id.i1);
        assertTrue("rows: " + titles, titles.size() >= count);
        return titles;
    }
}
