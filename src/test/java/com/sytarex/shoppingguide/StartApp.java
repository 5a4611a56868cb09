package com.sytarex.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.stub.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: `mvn -q test -Dtest=StartApp` (the name doesn't end in Test, so `mvn test` skips it).
 * Starts the stand-in server with its catalog, takes the launcher activity from the manifest, runs it under
 * Robolectric, lets the app's own timers and callbacks run, and prints each screen it passes through.
 * -Dstart.seconds=N sets how long each screen runs (default 6), -Dstart.screens=N how many screens to follow.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static StubServer server;

    /** Before the Application starts: it reads the settings in onCreate. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        // Statistics go to the same server, where server.reports() collects them.
        System.setProperty(GuideApplication.STAT_URL_PROPERTY, server.url() + "stat/report");
    }

    @Test
    public void start() throws Exception {
        try {
            // Defaults: 6 seconds a screen, 3 screens.
            long seconds = Long.getLong("start.seconds", 6);
            int screens = Integer.getInteger("start.screens", 3);
            // The launcher intent from the manifest; null ends the loop before any screen.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            ActivityController<? extends Activity> controller = null;
            for (int i = 0; i < screens && intent != null; i++) {
                // A singleTask activity already running gets the intent through newIntent instead
                // of a second instance.
                if (controller != null && intent.getComponent().getClassName().equals(controller.get().getClass().getName())
                        && controller.get().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                        == ActivityInfo.LAUNCH_SINGLE_TASK) {
                    controller.newIntent(intent); // the running screen receives it, as Android hands it on
                } else {
                    controller = Robolectric.buildActivity(
                            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                            .setup();
                }
                Activity activity = controller.get();
                Intent next = null;
                // A screen runs until it starts another activity or its time is up.
                long deadline = System.currentTimeMillis() + seconds * 1000;
                while (next == null && System.currentTimeMillis() < deadline) {
                    // The looper's clock advances 100 ms a round so the app's delayed posts fire.
                    // The sleep lets network threads deliver.
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    Thread.sleep(20);
                }
                System.out.println("==== screen " + (i + 1) + ": " + activity.getClass().getName());
                print(activity.getWindow().getDecorView(), "");
                // The skip button is looked for only when the screen hasn't moved on by itself.
                View skip = next == null ? find(activity.getWindow().getDecorView(), "跳过") : null;
                if (skip != null) {
                    // the guide waits for the user: tap 跳过 as a user would
                    System.out.println("==== tap 跳过");
                    ((View) skip.getParent()).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (next != null) {
                    System.out.println("==== opens " + next.getComponent().getClassName() + " " + next.getExtras());
                }
                // A null next ends the loop before the screen count is reached.
                intent = next;
            }
            if (controller != null) {
                controller.pause(); // the user leaves: the statistics SDK reports the session
            }
            // Waits up to 3 s for a statistics report; an empty list is printed if none came.
            long deadline = System.currentTimeMillis() + 3000;
            while (server.reports().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            System.out.println("==== statistics reports received: " + server.reports());
        } finally {
            // Runs even when a screen throws, so properties and server don't outlive the run.
            System.clearProperty(ApiClient.BASE_URL_PROPERTY);
            System.clearProperty(GuideApplication.STAT_URL_PROPERTY);
            server.stop();
        }
    }

    /** The topmost (last drawn) shown view with this text. */
    static View find(View view, String text) {
        // Skips GONE and INVISIBLE subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Later children are drawn over earlier ones, so a later match replaces an earlier one.
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inChild = find(group.getChildAt(i), text);
                found = inChild != null ? inChild : found;
            }
        }
        return found;
    }

    /** One line a view: class, id name, text, visibility. */
    static void print(View view, String indent) {
        String id = "";
        // Views without an id (-1 or 0) print no id.
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                // Ids with no resource name fall back to the number.
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String visibility = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + visibility);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
