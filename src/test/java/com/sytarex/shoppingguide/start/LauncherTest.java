/*
 * Runs LauncherActivity through successive starts within one test, so state saved by an earlier
 * start decides what a later one shows. A first start shows the guide pager, whose skip opens
 * IndexActivity with from_type 0. A later start hides the guide and counts down into
 * IndexActivity. The start-page ad, once it has a click listener, opens IndexActivity with
 * from_type 1 plus the ad's to_type and to_url. A start that carries a push bean shows a different
 * ad from the one already clicked.
 */
package com.sytarex.shoppingguide.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.ui.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The start: the guide on a version's first start, the start-page ad with its countdown on later starts. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends StandIn {

    @Test
    public void firstStartShowsGuideAndSkipOpensIndex() throws Exception {
        // This is the only start in this test, so it counts as a first start and the guide is
        // expected.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        final ViewPager guide = (ViewPager) activity.findViewById(R.id.a3w);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The guide's adapter is set only once its images are known, so the page count is
                // read after this wait.
                return guide.getAdapter() != null;
            }
        }, WAIT_MS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.td).getVisibility());
        assertEquals(3, guide.getAdapter().getCount()); // the catalog's guide version 3 > 2: its three images
        // Page 2 is the last of the three pages, where the indicator is expected hidden.
        guide.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.vh).getVisibility()); // no indicator on the last page

        activity.findViewById(R.id.no).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // from_type 0 marks an ordinary start, while the ad tap below gives 1.
        assertEquals(0, next.getIntExtra("from_type", -1));
    }

    @Test
    public void laterStartCountsDownIntoIndex() throws Exception {
        // Without this first start, the next one would also count as a first start and show the
        // guide, and the countdown would never run.
        Robolectric.buildActivity(LauncherActivity.class).setup().get(); // the first start saves the version
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.td).getVisibility());
        TextView seconds = (TextView) activity.findViewById(R.id.yi);
        StringBuilder seen = new StringBuilder();
        Intent next = null;
        long deadline = System.currentTimeMillis() + 15000;
        // Advances the main looper in 100 ms steps and checks for a started intent after each
        // step, for at most 15 seconds of wall time.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String shown = seconds.getText().toString();
            // Appends the leading digit only when it differs from the last one kept, so each
            // countdown second is recorded once: shown texts 4, 4, 3, 3, 2 give "432".
            if (!shown.isEmpty() && (seen.length() == 0 || seen.charAt(seen.length() - 1) != shown.charAt(0))) {
                seen.append(shown.charAt(0));
            }
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        // Seeing 4, then 3, then 2 shows the countdown started at 4 and stepped down by one;
        // whatever follows 2 is not checked.
        assertTrue("countdown seen: " + seen, seen.toString().startsWith("432"));
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("from_type", -1));

        // the ad shown is the catalog's running page of first priority; a tap opens it through IndexActivity
        LauncherActivity third = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The ad's click listener is set only when its data is bound; performClick before that
        // would start nothing, so the poll waits for it.
        final View ad = third.findViewById(R.id.et);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ad.hasOnClickListeners();
            }
        }, WAIT_MS);
        ad.performClick();
        next = shadowOf(third).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // from_type 1 marks the ad as the source, and to_type and to_url carry the ad's own jump
        // on to IndexActivity.
        assertEquals(1, next.getIntExtra("from_type", -1));
        assertEquals(2, next.getIntExtra("to_type", -1));
        assertEquals("https://activity.shopguide.example/spring.html", next.getStringExtra("to_url"));

        // opened from a push, the ad tapped before the redirect opens; the ad clicked once is not shown again
        Intent push = new Intent().putExtra("launcher_intent_data_bean", new IntentDataBean());
        // An empty IntentDataBean under launcher_intent_data_bean is enough to make this a start
        // from a push.
        LauncherActivity fourth = Robolectric.buildActivity(LauncherActivity.class, push).setup().get();
        final View nextAd = fourth.findViewById(R.id.et);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return nextAd.hasOnClickListeners();
            }
        }, WAIT_MS);
        nextAd.performClick();
        next = shadowOf(fourth).getNextStartedActivity();
        // The third start's ad has already been clicked, so this start is expected to show a
        // different ad, with to_type 1.
        assertEquals(1, next.getIntExtra("to_type", -1));
        assertEquals("1001", next.getStringExtra("to_url"));
    }
}
