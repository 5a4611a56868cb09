package com.sytarex.shoppingguide.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.rank.SnapUpNewActivity;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** The main screen: its bottom tabs switch the pages; a push of jump type 3 selects a tab or opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class IndexScreenTest extends StandIn {

    @Test
    public void tabsSwitchPagesAndPushOpensScreens() throws Exception {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity activity = controller.get();
        final RecyclerView tabs = (RecyclerView) activity.findViewById(R.id.sq);
        ViewPager pages = (ViewPager) activity.findViewById(R.id.gl);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getAdapter() != null && tabs.getChildCount() >= 5;
            }
        }, WAIT_MS);
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals(5, pages.getAdapter().getCount());
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getCurrentItem());

        IntentDataBean tab = new IntentDataBean();
        tab.setType(3);
        tab.setUrl("OwnPage");
        Intent push = new Intent(activity, IndexActivity.class);
        push.putExtra("INTENT_FROM_TYPE", "intent_tag_push");
        push.putExtra("intentBean", tab);
        controller.newIntent(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pages.getCurrentItem());

        IntentDataBean screen = new IntentDataBean();
        screen.setType(3);
        screen.setUrl("SnapUpList");
        GlobalIntentUtil.go(screen, activity);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SnapUpNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
