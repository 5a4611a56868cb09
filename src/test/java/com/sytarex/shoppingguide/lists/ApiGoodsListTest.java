/*
 * Opens the API goods list the way a jump does: GlobalIntentUtil.go with a type 11 IntentDataBean
 * on a bare Activity, then builds the activity from the recorded intent. The first test waits for
 * a first page of exactly 9 items and checks the title and items through RecAPIGoodsListAdapter.
 * It then scrolls to the end so a second page brings the count to 15, and opens detail from a row.
 * The second test stops the server before opening and expects the error view R.id.ly shown and
 * R.id.nt gone. waitForCount compares exact counts, so a page that is larger or smaller fails.
 */
package com.sytarex.shoppingguide.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.list.APIGoodsListActivity;
import com.sytarex.shoppingguide.page.list.adapter.RecAPIGoodsListAdapter;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** API 商品列表 (jump type 11): the catalog list's rows, the next page on reaching the end, detail on a tap. */
@RunWith(RobolectricTestRunner.class)
public class ApiGoodsListTest extends StandIn {

    /** A type 11 jump (url = list id) opens the API list. */
    private static APIGoodsListActivity open(String listId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean jump = new IntentDataBean();
        jump.setType(11);
        jump.setUrl(listId);
        jump.setTitle("超优券");
        // go() starts the activity through the host; Robolectric records the intent instead of
        // launching it, so it is read back and built explicitly.
        GlobalIntentUtil.go(jump, host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(APIGoodsListActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent keeps every extra that go() put on it.
        return Robolectric.buildActivity(APIGoodsListActivity.class, intent).setup().get();
    }

    @Test
    public void listsGoodsLoadsNextPageAndOpensDetail() throws Exception {
        APIGoodsListActivity activity = open("301");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.ve);
        waitForCount(list, 9); // recommend strip, goods title, 6 goods, footer
        RecAPIGoodsListAdapter adapter = (RecAPIGoodsListAdapter) list.getAdapter();
        assertEquals("超优券", ((TextView) activity.findViewById(R.id.xw)).getText().toString());
        // Item 0 is the recommend strip and item 1 the goods title, so goods begin at item 2.
        assertEquals("recommend", adapter.getItem(0).getType());
        assertEquals("手撕面包早餐整箱1kg", adapter.getItem(2).getTitle());

        // Gives the list a real size so the scroll below has items to move past and view holders
        // are created.
        layout(list, 1080, 20000);
        list.smoothScrollBy(0, 1); // reach the end: the scroll settles there
        // Ends the smooth scroll at once, so it settles without waiting for animation frames.
        list.stopScroll();
        // 15 = 9 + 6 goods of the second page.
        waitForCount(list, 15);
        // Item 8 is the first goods of the second page: the first six goods fill items 2 to 7.
        assertEquals("每日坚果混合果仁30包", adapter.getItem(8).getTitle());

        // Laid out again because the adapter grew, so position 2 has a current view holder before
        // the click.
        layout(list, 1080, 20000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4003", ((IntentGoodsDetailBean) next.getSerializableExtra("intentBean")).getId());
    }

    @Test
    public void unreachableRouteShowsErrorLayout() throws Exception {
        // The server is stopped before the activity opens, so its very first request cannot be
        // answered.
        server.stop();
        APIGoodsListActivity activity = open("301");
        final View error = activity.findViewById(R.id.ly);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return error.getVisibility() == View.VISIBLE;
            }
        }, WAIT_MS);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nt).getVisibility());
    }

    private static void waitForCount(final RecyclerView list, final int count) throws Exception {
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        }, WAIT_MS);
        // A null adapter is reported as -1 so the assertion shows a count instead of throwing a
        // NullPointerException.
        assertEquals(count, list.getAdapter() == null ? -1 : list.getAdapter().getItemCount());
    }
}
