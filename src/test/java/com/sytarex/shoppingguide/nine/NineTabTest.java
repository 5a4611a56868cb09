/*
 * Checks the 9块9 tab and a gather list against the catalog's "nine" section. The tab test hosts
 * IndexNineNewFragment, marks it visible, and waits until both the navigation strip has six
 * children and the category pager has an adapter. It then switches to the last category and opens
 * detail from its goods row. The gather test sends a type 8 jump through GlobalIntentUtil, reads
 * the two recorded starts in order, and builds the gather list from the first to check its ranked
 * rows. Both tests wait with the inherited await helper.
 */
package com.sytarex.shoppingguide.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.sytarex.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.sytarex.shoppingguide.page.index.nine.adapter.NineNewListFgAdapter;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The 9块9 tab (IndexNineNewFragment) and a gather list, against the stand-in's catalog section "nine". */
@RunWith(RobolectricTestRunner.class)
public class NineTabTest extends StandIn {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // A fresh host is built before each test, so started intents from one test never reach the
        // other.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsNavigationAndCategoriesAndAPageOfGoodsThatOpenDetail() throws Exception {
        IndexNineNewFragment fragment = IndexNineNewFragment.newInstance("9块9");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The tab's content loads only once it is marked visible here, and the waits below rely on
        // that content arriving.
        fragment.setUserVisibleHint(true);
        final View root = fragment.getView();
        final RecyclerView navigation = (RecyclerView) root.findViewById(R.id.st);
        final ViewPager pager = (ViewPager) root.findViewById(R.id.a3u);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Exactly six navigation children are required; the pager also has six pages,
                // checked on the next lines.
                return pager.getAdapter() != null && navigation.getChildCount() == 6;
            }
        });
        assertEquals("9块9专区", text(navigation.getChildAt(0), R.id.nine_navigation_title));
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("数码", pager.getAdapter().getPageTitle(5));

        // Switching without smooth scrolling moves straight to page 5, so that page's fragment can
        // be read right away.
        pager.setCurrentItem(5, false);
        final View page = ((NineNewListFgAdapter) pager.getAdapter()).getFragment(5).getView();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.ve);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // At least two children are needed: the goods title row at 0 and the goods row
                // read at 1.
                return list.getAdapter() != null && list.getChildCount() >= 2;
            }
        });
        // 数码: the goods title, then its one goods under the price limit
        View goods = list.getChildAt(1);
        // Only a prefix is compared, so extra words after the title do not fail the test.
        assertTrue(text(goods, R.id.hr).startsWith("快充数据线"));
        goods.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5001", ((IntentGoodsDetailBean) detail.getSerializableExtra("intentBean")).getId());
    }

    @Test
    public void gatherListOpenedByType8JumpShowsItsRankedGoods() throws Exception {
        IntentDataBean jump = new IntentDataBean();
        jump.setType(8);
        jump.setUrl("21");
        jump.setTitle("9块9专区");
        GlobalIntentUtil.go(jump, activity);
        Intent intent = shadowOf(activity).getNextStartedActivity(); // the list, on top of the main screen
        assertEquals(NineGatherGoodsListActivity.class.getName(), intent.getComponent().getClassName());
        // Each getNextStartedActivity call returns the next recorded start in order, so this
        // second call reads the IndexActivity launch that follows the list.
        assertEquals(IndexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        NineGatherGoodsListActivity gather = Robolectric.buildActivity(NineGatherGoodsListActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) gather.findViewById(R.id.ve);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Four children are needed because the rank of the fourth row is read below.
                return list.getAdapter() != null && list.getChildCount() >= 4;
            }
        });
        // The title view is found from the content root of the gather activity.
        assertEquals("9块9专区", text(gather.findViewById(android.R.id.content), R.id.xw));
        // the goods priced 9.9 or less, by sales: 手撕面包 (52071) first
        assertEquals("1", text(list.getChildAt(0), R.id.a14));
        assertTrue(text(list.getChildAt(0), R.id.i1).startsWith("手撕面包"));
        assertEquals("4", text(list.getChildAt(3), R.id.a14));
    }
}
