/*
 * Drives the favourites screen and the favourites tab through Robolectric, with data answered by
 * the `server` inherited from StandIn. The first test sets a user token and waits for the list to
 * show the expected titles. It then enters manage mode, selects and deletes the first row, and
 * waits for that title to leave the shown rows. Finally it asks the server's user/collect-list
 * answer directly, so the deletion is confirmed on both the screen and the data side. The second
 * test clears the token, hosts the fragment in a bare FragmentActivity and checks that making it
 * visible starts the login activity.
 */
package com.sytarex.shoppingguide.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.sytarex.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** 收藏: the stand-in user's favourites listed, one deleted; not logged in, the tab opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest extends StandIn {

    @Test
    public void loggedInListsFavouritesAndDeletesOne() throws Exception {
        // Set before the activity is built, so its setup already sees a logged-in user; the direct
        // query at the end uses the same token, so both read one user's data.
        AppConfig.setUserToken("10001");
        CollectGoodsListActivity activity = Robolectric.buildActivity(CollectGoodsListActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.ve);
        // Waits only until this one title appears and reads the rows at that moment; the order
        // check on the next line relies on that title already being in row 0.
        List<String> titles = waitForTitles(list, "玻尿酸补水面膜20片装");
        assertEquals("valid first, then invalid", "玻尿酸补水面膜20片装", titles.get(0));
        assertTrue(titles.toString(), titles.contains("夏季新款雪纺碎花连衣裙女中长款"));
        assertTrue(titles.toString(), titles.contains("复古帆布双肩包大容量"));

        activity.findViewById(R.id.lj).performClick(); // 管理
        // rows(list) comes from the base class; row 0 is the favourite whose title was checked
        // first, so it is the one deleted below.
        rows(list).get(0).performClick(); // select the first favourite
        // With one row selected, the view R.id.wj is expected to read "1".
        assertEquals("1", ((TextView) activity.findViewById(R.id.wj)).getText().toString());
        activity.findViewById(R.id.li).performClick(); // 删除
        // Deletion completes asynchronously, so the test idles until the title is gone instead of
        // asserting straight after the click.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !titlesOf(list).contains("玻尿酸补水面膜20片装");
            }
        }, WAIT_MS);
        assertFalse(titlesOf(list).contains("玻尿酸补水面膜20片装"));
        // Queries the server's answer for the same route and token without going through the
        // screen, so a list that only hides the row would not pass; the serialized "valid" data
        // must no longer contain the quoted value "3002".
        Map<String, String> ask = new HashMap<String, String>();
        ask.put("r", "user/collect-list");
        ask.put("token", "10001");
        assertFalse(server.answer(ask).getAsJsonObject("data").get("valid").toString().contains("\"3002\""));
    }

    @Test
    public void notLoggedInOpensLogin() {
        // An empty token is the logged-out state for this test.
        AppConfig.setUserToken("");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexCollectFragment fragment = IndexCollectFragment.newInstance("收藏");
        // commitNow attaches the fragment synchronously, so getView() is non-null on the following
        // lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Marks the fragment as the visible tab, as a pager would, before the view and the started
        // intent are checked.
        fragment.setUserVisibleHint(true);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.o1).getVisibility());
        // getNextStartedActivity returns null when nothing was started, so the next line would
        // then fail with a NullPointerException rather than an assertion message.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The titles are read again after the wait, so the caller asserts on what is shown at that
     * point and a missing title appears in its message.
     */
    private static List<String> waitForTitles(final RecyclerView list, final String expected) throws Exception {
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return titlesOf(list).contains(expected);
            }
        }, WAIT_MS);
        return titlesOf(list);
    }

    /** The goods titles (R.id.i1) the list's collect rows show, top down. */
    static List<String> titlesOf(RecyclerView list) {
        List<String> titles = new ArrayList<String>();
        // A row counts only if it holds a TextView with id R.id.i1 and is shown; rows without that
        // view, or hidden ones, are skipped, so three goods rows under a header row yield three
        // titles.
        for (View row : rows(list)) {
            View title = row.findViewById(R.id.i1);
            if (title instanceof TextView && row.isShown()) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }
}
