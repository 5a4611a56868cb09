/*
 * Opens HalfFareNewActivity against the test server. The first test checks the round tabs, which
 * round is selected, the goods rows of that round, and that a row tap opens goods detail with the
 * right id. The second test replaces the rounds route with an empty answer and checks that the
 * loading view is hidden.
 */
package com.sytarex.shoppingguide.halffare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.halffare.HalfFareNewActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.stub.server.Answers;
import com.sytarex.stub.server.Catalog;
import com.sytarex.stub.server.Route;
import com.sytarex.stub.server.StubRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * 每日半价: the catalog's rounds as tabs, the running one selected, its goods at half price, detail on a tap; no rounds
 * at all: the loading goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class HalfFareTest extends StandIn {

    @Test
    public void currentRoundTabAndItsGoodsOpenDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HalfFareNewActivity.class); // as openByUrl("HalfPrice")
        intent.putExtra("intent_title", "每日半价");
        final HalfFareNewActivity activity = Robolectric.buildActivity(HalfFareNewActivity.class, intent).setup().get();
        HackyViewPager pager = (HackyViewPager) activity.findViewById(R.id.a3u);
        // Waits until the shown page has a list with an adapter before reading the tabs or rows.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shownList(activity) != null && shownList(activity).getAdapter() != null;
            }
        }, WAIT_MS);
        RecyclerView list = shownList(activity);
        CustomTabLayout tabs = (CustomTabLayout) activity.findViewById(R.id.bv);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem()); // the second round has started last
        // The tab view itself is a TextView here, and its text must match the pager's title for
        // that page.
        assertEquals(pager.getAdapter().getPageTitle(1), ((TextView) tabs.getTabView(1)).getText().toString());

        // Lays the list out at 1080 by 20000 so all six rows fit and position 2 has a bound view
        // holder to read.
        layout(list, 1080, 20000);
        assertEquals(6, list.getAdapter().getItemCount()); // banner, empty row, 3 goods, footer
        // Position 2 is the first goods row.
        View first = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("高腰显瘦阔腿裤女垂感休闲裤", ((TextView) first.findViewById(R.id.i1)).getText().toString());
        assertEquals("第二件半价", ((TextView) first.findViewById(R.id.j0)).getText().toString());
        assertEquals("GO", ((TextView) first.findViewById(R.id.a04)).getText().toString());

        first.performClick(); // type 2: goods detail
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", ((IntentGoodsDetailBean) next.getSerializableExtra("intentBean")).getId());
    }

    @Test
    public void noRoundsEndTheLoading() throws Exception {
        // The route is replaced before the activity is built, so the activity's first rounds
        // request already gets the empty list.
        server.route("ddq/half-price-rounds", new Route() {
            public JsonObject answer(StubRequest request, Catalog catalog) {
                return Answers.ok(new JsonArray());
            }
        });
        final HalfFareNewActivity activity = Robolectric.buildActivity(HalfFareNewActivity.class).setup().get();
        // Passes once the loading view is gone; with no rounds there is no list to wait for.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.nt).getVisibility() == View.GONE;
            }
        });
    }
}
