/*
 * Opens DdqActivity straight from an Intent and waits until the page the user sees, found by
 * StandIn.shownList, has a list with an adapter. It then checks the round indicator RecyclerView
 * (R.id.sq) against the default catalog: five rounds, the pager (R.id.a3u) on round 2, and the
 * state texts of rounds 2 and 1. It lays the list out to read its four rows, including the
 * ModuleHotVH row. Finally it taps the first goods row and reads the detail intent that
 * Robolectric recorded.
 */
package com.sytarex.shoppingguide.ddq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.ddq.DdqActivity;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.index.ddq.adapter.vh.ModuleHotVH;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** 咚咚抢: the catalog's rounds over the pager, the running round selected, its goods and hot grid, detail on a tap. */
@RunWith(RobolectricTestRunner.class)
public class DdqRoundsTest extends StandIn {

    @Test
    public void currentRoundSelectedAndItsGoodsOpenDetail() throws Exception {
        // The intent carries no extras, so the activity has to work out the current round by
        // itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DdqActivity.class); // as openByUrl("DdqList")
        final DdqActivity activity = Robolectric.buildActivity(DdqActivity.class, intent).setup().get();
        HackyViewPager pager = (HackyViewPager) activity.findViewById(R.id.a3u);
        RecyclerView indicator = (RecyclerView) activity.findViewById(R.id.sq);
        // The result is not asserted here. On a timeout, shownList returns null and the calls
        // below fail.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shownList(activity) != null && shownList(activity).getAdapter() != null;
            }
        }, WAIT_MS);
        RecyclerView list = shownList(activity);
        assertEquals(5, indicator.getAdapter().getItemCount());
        assertEquals(2, pager.getCurrentItem()); // the third round has started last
        // findViewHolderForAdapterPosition only finds holders for laid-out children. Without this
        // pass, the calls on the indicator would return null.
        layout(indicator, 1080, 150);
        View round = indicator.findViewHolderForAdapterPosition(2).itemView;
        // Round 2 has started and no later round has begun, so it reads 抢购中. The earlier round 1
        // reads 已开抢.
        assertEquals("抢购中", ((TextView) round.findViewById(R.id.ddq_round_state)).getText().toString());
        assertEquals("已开抢", ((TextView) indicator.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.ddq_round_state)).getText().toString());

        // A 20000-pixel height lets all four rows, including the taller hot grid, bind at once so
        // each position has a holder.
        layout(list, 1080, 20000);
        assertEquals(4, list.getAdapter().getItemCount()); // 3 goods, the hot grid at row 2
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("夏季新款雪纺碎花连衣裙女中长款", ((TextView) first.findViewById(R.id.i1)).getText().toString());
        assertEquals("本场爆款", ((TextView) first.findViewById(R.id.a19)).getText().toString());
        assertEquals("马上抢", ((TextView) first.findViewById(R.id.a04)).getText().toString());
        // Row 2 is the hot grid, so its holder is a ModuleHotVH rather than a goods holder.
        assertEquals(ModuleHotVH.class, list.findViewHolderForAdapterPosition(2).getClass());

        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the goods id in the serializable IntentGoodsDetailBean under
        // the "intentBean" extra.
        assertEquals("1001", ((IntentGoodsDetailBean) next.getSerializableExtra("intentBean")).getId());
    }
}
