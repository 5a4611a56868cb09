/*
 * Drives the category fragment IndexCategoryPro1Fg inside a bare FragmentActivity, using the
 * default catalog of the StubServer that StandIn starts. showTab sets the ApiClient base URL
 * property, adds the fragment synchronously and marks it user-visible; tabs() and shownPage() then
 * read views out of its root. The first test goes from the tab list through a vertical pager page
 * and a sub-class tap into GatherGoodsListActivity's grid. The second starts the tab on a base URL
 * the server does not serve, waits for R.id.ly, then points the property back at the server and
 * taps R.id.ah.
 */
package com.sytarex.shoppingguide.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.page.index.category1.CategoryLevel2Fg;
import com.sytarex.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.sytarex.shoppingguide.page.index.category1.adapter.CategoryLevel2Adapter;
import com.sytarex.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.sytarex.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.sytarex.shoppingguide.ui.activity.GatherGoodsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The 分类 tab (IndexCategoryPro1Fg) against the stand-in's home/agg-class (type 0). */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest extends StandIn {

    /**
     * Rebuilt for each test in setUp. root is only set once showTab has run.
     */
    private FragmentActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        // setup() takes the host activity through create, start and resume, so a committed
        // fragment gets its view at once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void showTab(String baseUrl) throws Exception {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl);
        IndexCategoryPro1Fg fragment = IndexCategoryPro1Fg.newInstance();
        // commitNow runs the transaction synchronously, so getView() below already returns the
        // inflated root and does not return null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The hint is set after the commit, as a pager would do when the page is selected.
        fragment.setUserVisibleHint(true);
        root = fragment.getView();
    }

    private VerticalTabLayout tabs() {
        return (VerticalTabLayout) root.findViewById(R.id.vi);
    }

    /** The page the vertical pager shows (its primary item). */
    private RecyclerView shownPage() {
        // The support pager adapter marks only its primary page as menu-visible, which is how the
        // shown page is told apart from its neighbours. The page's root view is itself the list.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryLevel2Fg && f.isMenuVisible() && f.getView() != null) {
                return (RecyclerView) f.getView();
            }
        }
        return null;
    }

    @Test
    public void tabsShowCategoriesAndSubClassTapOpensItsList() throws Exception {
        showTab(server.url());
        // Five tabs are expected because catalog() is not overridden, so the server answers from
        // its default catalog.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return tabs().getTabCount() == 5;
            }
        });
        assertEquals("女装", tabs().getTabAt(0).getText().toString());
        assertEquals("数码", tabs().getTabAt(4).getText().toString());

        // The tab click moves the vertical pager synchronously, so the current item can be
        // asserted before any idling.
        tabs().getTabAt(2).performClick();
        assertEquals(2, ((VerticalViewPager) root.findViewById(R.id.a38)).getCurrentItem());
        await(new Callable<Boolean>() {
            public Boolean call() {
                // shownPage() is checked for null on each poll because the page fragment at
                // position 2 may not exist yet right after the click.
                return shownPage() != null && shownPage().getChildCount() == 4;
            }
        });
        // 美妆: title, banner, then its two sub-classes
        assertEquals("美妆", ((CategoryLevel2Adapter) shownPage().getAdapter()).getItem(0).getTitle());
        View lipstick = shownPage().getChildAt(2);
        assertEquals("口红", ((TextView) lipstick.findViewById(R.id.category_level2_name)).getText().toString());

        lipstick.performClick();
        // Robolectric only records the started intent, and this call removes it from the queue.
        // GatherGoodsListActivity is not running until it is built below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GatherGoodsListActivity.class.getName(), next.getComponent().getClassName());
        // The sub-class name is passed to the goods list under the intent_tag extra.
        assertEquals("口红", next.getStringExtra("intent_tag"));

        // the goods grid: 3001 with its sales figure
        final RecyclerView grid = (RecyclerView) Robolectric.buildActivity(GatherGoodsListActivity.class, next).setup()
                .get().findViewById(R.id.ve);
        // Every poll calls titlesOf, which lays the grid out at 1080 by 6000 again, so rows bound
        // since the last idle become visible.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !titlesOf(grid, R.id.hu).isEmpty();
            }
        });
        assertEquals("6120", titlesOf(grid, R.id.hu).get(0));
    }

    @Test
    public void failingRouteShowsErrorAndReloadRecovers() throws Exception {
        // This base URL does not point at the stub server, so the first category request is not
        // answered by it.
        showTab("http://127.0.0.1:1/");
        await(new Callable<Boolean>() {
            public Boolean call() {
                return root.findViewById(R.id.ly).getVisibility() == View.VISIBLE;
            }
        });
        // The property is reset only after the failure is shown, so the click on R.id.ah is what
        // sends the request to the server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        root.findViewById(R.id.ah).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return tabs().getTabCount() == 5;
            }
        });
        // After a successful reload R.id.ly must be hidden again and R.id.le shown.
        assertEquals(View.GONE, root.findViewById(R.id.ly).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.le).getVisibility());
    }
}
