/*
 * Drives DiscountActivity against the test server's catalog. The test waits for the view pager's
 * adapter, reads the tab titles and checks the first page's goods. It then fires the list's scroll
 * listeners to load the next page, and taps a row to check the detail intent. waitForTitles polls
 * the rows through the inherited titlesOf until enough titles show.
 */
package com.sytarex.shoppingguide.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.adapter.BaseFragmentAdapter;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.discount.DiscountActivity;
import com.sytarex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 折上折: the catalog's categories are the tabs; 女装 lists its reduce_twice goods two a page (1001, 1003), scrolling
 * to the end appends 1002; a row tap opens goods detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountTest extends StandIn {

    @Test
    public void categoriesAreTabsFirstListsAndLoadsMore() throws Exception {
        final DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        // Tabs and pages are read only after the pager has an adapter.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.getViewPager().getAdapter() != null;
            }
        }, WAIT_MS);
        CustomTabLayout tabs = (CustomTabLayout) activity.findViewById(R.id.bt);
        List<String> titles = new ArrayList<String>();
        // Walks the tabs until getTabView returns null, so the number of titles comes from the
        // layout, not from a fixed count.
        for (int i = 0; tabs.getTabView(i) != null; i++) {
            titles.add(((TextView) tabs.getTabView(i).findViewById(R.id.bw)).getText().toString());
        }
        assertEquals(Arrays.asList("女装", "母婴", "美妆", "食品", "数码"), titles);

        BaseFragmentAdapter pages = (BaseFragmentAdapter) activity.getViewPager().getAdapter();
        RecyclerView list = (RecyclerView) pages.getFragment(0).getView().findViewById(R.id.ve);
        assertEquals(Arrays.asList("夏季新款雪纺碎花连衣裙女中长款", "高腰显瘦阔腿裤女垂感休闲裤"), waitForTitles(list, 2));

        // Reads RecyclerView's private list of scroll listeners by reflection, so each listener
        // can be told that scrolling stopped without a real scroll.
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        // Iterates a copy, so a listener that adds or removes listeners during the call does not
        // break the loop.
        for (Object listener : new ArrayList<Object>((List<?>) listeners.get(list))) {
            ((RecyclerView.OnScrollListener) listener).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
        // The appended row is the third title, after the two rows of page one.
        assertEquals("纯棉短袖T恤女宽松百搭上衣", waitForTitles(list, 3).get(2));

        rows(list).get(1).performClick();
        // Robolectric records the intent that the row tap started, and getNextStartedActivity
        // returns it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity", detail.getComponent().getClassName());
        assertEquals("1001", ((IntentGoodsDetailBean) detail.getSerializableExtra("intentBean")).getId());
    }

    private static List<String> waitForTitles(final RecyclerView list, final int count) throws Exception {
        // Polls until at least count titles show; more are allowed, so callers check rows by
        // position.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return titlesOf(list, R.id.discount_goods_title).size() >= count;
            }
        }, WAIT_MS);
        List<String> titles = titlesOf(list, R.id.discount_goods_title);
        // Asserted again so that a timeout fails with the rows that did show.
        assertTrue("rows: " + titles, titles.size() >= count);
        return titles;
    }
}
