/*
 * Reaches SnapUpNewActivity the way a function-entry jump does: GlobalIntentUtil.go with type 3
 * and url SnapUpList on a plain host activity, whose recorded intent then builds the screen. Once
 * the shown list has an adapter, the test checks the tab count and labels. It then lays the list
 * out to read the header and the first two ranked rows, and taps the top row to check the detail
 * intent for goods 4003.
 */
package com.sytarex.shoppingguide.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.sytarex.shoppingguide.page.rank.SnapUpNewActivity;
import com.sytarex.shoppingguide.ui.widget.HackyViewPager;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** 疯抢榜: the classify tabs, the first tab's goods by rank under the countdown, detail on a tap. */
@RunWith(RobolectricTestRunner.class)
public class SnapUpRankTest extends StandIn {

    @Test
    public void tabsAndRankedGoodsOfFirstTab() throws Exception {
        // A bare Activity is enough as the source, because only the intent it records as started
        // is used; the real screen is therefore built with exactly the extras the router put in.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean jump = new IntentDataBean();
        jump.setType(3); // 功能入口
        jump.setUrl("SnapUpList");
        GlobalIntentUtil.go(jump, host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        final SnapUpNewActivity activity = Robolectric.buildActivity(SnapUpNewActivity.class, intent).setup().get();
        HackyViewPager pager = (HackyViewPager) activity.findViewById(R.id.a3u);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shownList(activity) != null && shownList(activity).getAdapter() != null;
            }
        }, WAIT_MS);
        RecyclerView list = shownList(activity);
        CustomTabLayout tabs = (CustomTabLayout) activity.findViewById(R.id.bt);
        assertEquals(7, pager.getAdapter().getCount()); // 全天榜, 实时榜, then the five categories
        assertEquals("全天榜", ((TextView) tabs.getTabView(0)).getText().toString());
        assertEquals("女装", ((TextView) tabs.getTabView(2)).getText().toString());

        // The list is laid out 1080 wide and 20000 tall so that positions 0, 1 and 2 have bound
        // holders; an unbound position would return null from findViewHolderForAdapterPosition and
        // the lookups below would throw.
        layout(list, 1080, 20000);
        View head = list.findViewHolderForAdapterPosition(0).itemView;
        // Position 0 is the header. Its text is matched only against a two-digit pattern, for
        // example 07 or 59, because a countdown's value depends on the clock at run time.
        assertTrue(((TextView) head.findViewById(R.id.j2)).getText().toString().matches("\\d\\d"));
        View top = list.findViewHolderForAdapterPosition(1).itemView;
        // Position 1 shows rank 1 and position 2 shows rank 2, so adapter positions run one ahead
        // of the shown rank because of the header.
        assertEquals("1", ((TextView) top.findViewById(R.id.a14)).getText().toString());
        assertEquals("手撕面包早餐整箱1kg", ((TextView) top.findViewById(R.id.i1)).getText().toString());
        assertEquals("近24小时疯抢", ((TextView) top.findViewById(R.id.a16)).getText().toString());
        assertEquals("2", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.a14))
                .getText().toString());

        // The rank-1 row is tapped, not the header, and the goods id travels in the serialized
        // intentBean extra.
        top.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4003", ((IntentGoodsDetailBean) next.getSerializableExtra("intentBean")).getId());
    }
}
