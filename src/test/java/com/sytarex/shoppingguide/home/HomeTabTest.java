/*
 * Tests IndexHomeFragment inside a bare FragmentActivity against the test server, using a catalog
 * read from stub/catalog.json and edited in catalog(). openHome adds the fragment and waits for
 * its five pages; the tests read rows through awaitSettled, list and textAt. They check the picks
 * feed rows, a failed next page and its retry from the footer, a category page's goods and its
 * detail tap, and that the float ad changes on the next visit. The next page is made to fail by
 * pointing ApiClient.BASE_URL_PROPERTY at a closed port, then pointing it back at the server.
 */
package com.sytarex.shoppingguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.adapter.BaseFragmentAdapter;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.index.home.IndexHomeFragment;
import com.sytarex.shoppingguide.page.pin.PinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

/**
 * The home tab (IndexHomeFragment) against the stand-in: the default catalog, its guidance module without
 * module_info, plus 13 extra 食品 goods (25 goods, so home/recommend has a second page of 5). Tabs: 精选 (the picks
 * feed), then the categories of home/agg-class. A second float ad (9102), so the float ads take turns.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends StandIn {

    /**
     * Reassigned by each openHome, so after the float-ad test reopens home it refers to the new
     * activity.
     */
    private FragmentActivity activity;
    private ViewPager pager;

    @Override
    protected String catalog() throws Exception {
        // Read from the test classpath as UTF-8 and edited as a JSON tree, then returned as text.
        JsonObject root = new JsonParser().parse(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("stub/catalog.json"), "UTF-8")).getAsJsonObject();
        root.getAsJsonObject("pages").getAsJsonObject("home_page").getAsJsonArray("config_list").get(1)
                .getAsJsonObject().remove("module_info"); // the guidance module with its default style
        // A copy of the first fixed ad gets its own id, sort 2 and page, so two float ads exist.
        JsonArray ads = root.getAsJsonObject("home").getAsJsonObject("fixed_ad").getAsJsonArray("list");
        // deepCopy keeps the edits below from changing the original ad.
        JsonObject second = ads.get(0).getAsJsonObject().deepCopy();
        second.addProperty("ad_id", 9102);
        second.addProperty("sort", 2);
        second.addProperty("content", "https://activity.shopguide.example/second.html");
        ads.add(second);
        JsonArray goods = root.getAsJsonArray("goods");
        // Adds ids 4801 to 4813; the zero pad makes i = 1 give 4801 and i = 13 give 4813, so every
        // id has four digits.
        for (int i = 1; i <= 13; i++) {
            JsonObject extra = goods.get(8).getAsJsonObject().deepCopy(); // 4002 网红零食大礼包, cid 4
            extra.addProperty("id", "48" + (i < 10 ? "0" : "") + i);
            extra.addProperty("title", "加购零食" + i);
            extra.addProperty("sell_num", "" + (100 + i)); // below every catalog goods: the last by sales
            goods.add(extra);
        }
        return root.toString();
    }

    @Before
    public void setUp() throws Exception {
        openHome();
    }

    /**
     * commitNow adds the fragment at once, so its view and pager can be looked up on the next
     * line.
     */
    private void openHome() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexHomeFragment home = IndexHomeFragment.newInstance("home");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        pager = (ViewPager) home.getView().findViewById(R.id.a3u);
        // Five pages means the picks feed plus the categories have arrived.
        awaitSettled(new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 5;
            }
        });
    }

    /** Idles until {@code condition} holds, the clock running on (scrolls settle); fails after 15 s. */
    private static void awaitSettled(Callable<Boolean> condition) throws Exception {
        // idleUntil returns whether the condition held, so the assert turns a timeout into a
        // failure.
        assertTrue("timed out", idleUntil(condition, WAIT_MS, 50));
    }

    /**
     * Each page's list is found through the fragment that the adapter holds for that page.
     */
    private RecyclerView list(int page) {
        return (RecyclerView) ((BaseFragmentAdapter) pager.getAdapter()).getFragment(page).getView().findViewById(R.id.ve);
    }

    /** The text of view {@code id} at adapter position {@code position} (scrolled into view). */
    private static String textAt(RecyclerView list, int position, int id) {
        // Scrolling and then idling the main looper lays the row out, so
        // findViewHolderForAdapterPosition does not return null for a row that was off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void picksFeedShowsModulesThenGoodsAndLoadsTheNextPageAtTheEnd() throws Exception {
        assertEquals("精选", pager.getAdapter().getPageTitle(0));
        final RecyclerView picks = list(0);
        // 6 modules of pages.home_page + the recommend title, 20 goods, the footer
        awaitSettled(new Callable<Boolean>() {
            public Boolean call() {
                return picks.getAdapter() != null && picks.getAdapter().getItemCount() == 28;
            }
        });
        // Position 0 is the banner, 1 the guidance grid, 2 the flash row and 3 the cabinet.
        assertTrue(picks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.e4).isShown()); // banner
        assertEquals("9块9包邮", textAt(picks, 3, R.id.a0s)); // the cabinet's first cell
        GridView guidance = (GridView) picks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bg);
        // Builds the grid's fifth cell straight from its adapter, without putting it on screen, so
        // its label can be read and it can be tapped.
        View pin = guidance.getAdapter().getView(4, null, guidance);
        assertEquals("拼团", ((TextView) pin.findViewById(R.id.h0)).getText().toString());
        pin.findViewById(R.id.tf).performClick();
        assertEquals(PinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ViewGroup flash = (ViewGroup) picks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.a39);
        assertEquals("爆款", ((TextView) flash.getChildAt(0).findViewById(R.id.yg)).getText().toString()); // its own label
        // Position 7 is the first goods row, after the six modules and the title.
        assertEquals("手撕面包早餐整箱1kg", textAt(picks, 7, R.id.i1)); // best seller first

        // Binding port 0 on loopback and then closing the socket gives a free port that nothing
        // listens on, so connections to it fail.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        // With the base address property pointing at that closed port, the next-page request fails
        // to connect.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        picks.scrollToPosition(27);
        shadowOf(Looper.getMainLooper()).idle();
        picks.smoothScrollBy(0, 1); // the scroll settles: at the end, the next page (cac_id) is asked for, and fails
        awaitSettled(new Callable<Boolean>() {
            public Boolean call() {
                // Position 27 is the footer after the 27 rows of page one; view md becoming
                // visible marks its failed state.
                RecyclerView.ViewHolder footer = picks.findViewHolderForAdapterPosition(27);
                return footer != null && footer.itemView.findViewById(R.id.md).getVisibility() == View.VISIBLE; // 网络似乎不太顺畅
            }
        });
        // Restored before the retry, so the repeated request reaches the server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        picks.findViewHolderForAdapterPosition(27).itemView.performClick(); // the footer retries that page
        awaitSettled(new Callable<Boolean>() {
            public Boolean call() {
                // 33 is the 28 rows plus the five goods of page two.
                return picks.getAdapter().getItemCount() == 33;
            }
        });
        // With sell_num 101 to 113 the extra goods rank last: page one ends with 加购零食13 down to
        // 加购零食6 after the twelve catalog goods, page two holds 5 down to 1 at positions 27 to 31,
        // and the footer moves to 32.
        assertEquals("加购零食1", textAt(picks, 31, R.id.i1));
    }

    @Test
    public void categoryPageShowsItsOwnGoodsAndATapOpensDetail() throws Exception {
        assertEquals("食品", pager.getAdapter().getPageTitle(4));
        // Switches without animation, so page 4 is current at once.
        pager.setCurrentItem(4, false);
        final RecyclerView foods = list(4);
        // banner and sub classes, order bar, 3 + 13 goods of cid 4, footer
        awaitSettled(new Callable<Boolean>() {
            public Boolean call() {
                return foods.getAdapter() != null && foods.getAdapter().getItemCount() == 19;
            }
        });
        // Of the 19 rows, 16 are goods and one is the footer, which leaves two rows before the
        // goods, so position 2 is the first goods row.
        assertEquals("每日坚果混合果仁30包", textAt(foods, 2, R.id.i1));
        foods.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4001", ((IntentGoodsDetailBean) detail.getSerializableExtra("intentBean")).getId());
    }

    @Test
    public void floatAdsTakeTurnsByTheirShowCount() throws Exception {
        assertEquals("https://activity.shopguide.example/newcomer.html", tapFloatAd());
        // Removes the first fragment before openHome builds a new activity and fragment, so the
        // second visit starts from a fresh view while the test expects the show counts to carry
        // over.
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        openHome(); // home again: 9101 was shown once, 9102 not yet
        assertEquals("https://activity.shopguide.example/second.html", tapFloatAd());
    }

    /** Taps the float ad once it shows; the address of the page it opens. */
    private String tapFloatAd() throws Exception {
        // Looked up on the current activity, which openHome may have replaced.
        final View floatAd = activity.findViewById(R.id.c_);
        awaitSettled(new Callable<Boolean>() {
            public Boolean call() {
                return floatAd.getVisibility() == View.VISIBLE;
            }
        });
        floatAd.performClick();
        // The page that the float ad opens is passed as the intent_webview_address extra.
        return shadowOf(activity).getNextStartedActivity().getStringExtra("intent_webview_address");
    }
}
