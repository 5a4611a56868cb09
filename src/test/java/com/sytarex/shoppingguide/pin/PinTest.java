/*
 * Launches PinActivity with empty title and tag extras and waits until the first tab's
 * PinListFragment has a RecyclerView with more than two rows. It then checks the three tab labels
 * and that tapping the first goods row opens GoodsDetailNewActivity for goods 4003. firstTabList
 * runs again on every poll, because fragments attach and create their views only as the looper
 * runs, so the list may not exist yet.
 */
package com.sytarex.shoppingguide.pin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.pin.PinActivity;
import com.sytarex.shoppingguide.page.pin.PinListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** 聚划算拼团 (PinActivity, PinListFragment) against the stand-in's pin/tabs and pin/goods. */
@RunWith(RobolectricTestRunner.class)
public class PinTest extends StandIn {

    /**
     * Searches the support fragment manager for the PinListFragment at position 0 whose view
     * exists. Returns null while that fragment is not attached or has no view yet, and the await
     * condition treats null as not ready.
     */
    private static RecyclerView firstTabList(PinActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PinListFragment && ((PinListFragment) f).getPosition() == 0 && f.getView() != null) {
                return ((PinListFragment) f).getRecyclerView();
            }
        }
        return null;
    }

    @Test
    public void tabsAndFirstTabGoodsShowAndTapOpensDetail() throws Exception {
        final PinActivity activity = Robolectric.buildActivity(PinActivity.class,
                new Intent().putExtra("intent_title", "").putExtra("intent_tag", "")).setup().get();
        await(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView list = firstTabList(activity);
                // More than two children means the banner at child 0 and the goods row at child 1
                // are both laid out; without this wait, getChildAt(1) below could be null.
                return list != null && list.getChildCount() > 2;
            }
        });
        // Child 0 of the tab layout is the strip that holds one TextView per tab, so its child
        // count is the tab count.
        LinearLayout tabs = (LinearLayout) activity.getTabLayout().getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("今日拼团", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("美食", ((TextView) tabs.getChildAt(2)).getText().toString());

        // 今日拼团：横幅，然后全部商品按销量，首个为 4003
        View first = firstTabList(activity).getChildAt(1);
        assertEquals("手撕面包早餐整箱1kg", ((TextView) first.findViewById(R.id.i1)).getText().toString());
        // The click runs through the row's listener, and the started intent is only recorded on
        // the activity's shadow, so it can be inspected.
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4003", ((IntentGoodsDetailBean) next.getSerializableExtra("intentBean")).getId());
    }
}
