/*
 * Checks that Robolectric starts the app with GuideApplication, and that a home/start-page request
 * built with ApiParams and sent through ApiClient on the io and main-thread schedulers comes back
 * from the test server with pages worked out from CATALOG. The StandIn base class supplies the
 * server, which answers from catalog(), and idleUntil runs the main looper until an answer
 * arrives.
 */
package com.sytarex.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.sytarex.shoppingguide.model.StartPageBean;
import com.sytarex.shoppingguide.model.response.ResponseStartPage;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The pieces meet: the manifest's Application is GuideApplication, and a route called through ApiClient the way
 * LauncherPresenter calls it comes back from the stand-in server with the answer computed from its catalog.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends StandIn {

    /** Three start pages: two running (priority 2 and 1), one over; the answer keeps the running ones by priority. */
    private static final String CATALOG = "{\"start_pages\": ["
            + "{\"page_id\": 7, \"image\": \"/img/start-7.png\", \"type\": 1, \"url\": \"1001\", \"priority\": 2,"
            + " \"start_offset\": -3600, \"end_offset\": 3600},"
            + "{\"page_id\": 8, \"image\": \"/img/start-8.png\", \"type\": 2, \"url\": \"https://a.example/8\","
            + " \"priority\": 1, \"start_offset\": -3600, \"end_offset\": 3600},"
            + "{\"page_id\": 9, \"image\": \"/img/start-9.png\", \"type\": 2, \"url\": \"https://a.example/9\","
            + " \"priority\": 0, \"start_offset\": -7200, \"end_offset\": -3600}]}";

    /**
     * Overrides the catalog that the StandIn server answers from.
     */
    @Override
    protected String catalog() {
        return CATALOG;
    }

    @Test
    public void applicationStartsAndStartPageComesFromStandIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The message names the class that was actually created, so a wrong manifest entry shows
        // in the failure text.
        assertTrue("manifest Application: " + app.getClass(), app instanceof GuideApplication);
        assertNotNull(GuideApplication.getContext());
        assertEquals(app.getPackageName(), GuideApplication.getContext().getPackageName());

        // The callbacks run later, on a pass of the looper, so results are collected in lists and
        // checked after the wait.
        final List<ResponseStartPage> answers = new ArrayList<ResponseStartPage>();
        final List<Throwable> errors = new ArrayList<Throwable>();
        final List<Boolean> onMain = new ArrayList<Boolean>();
        Map<String, Object> param = new HashMap<>();
        param.put("r", ApiParams.encode("home/start-page"));
        ApiClient.create("https://api.guide.example/").
                getStartPage(ApiParams.build(param, app)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseStartPage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        errors.add(e);
                    }

                    @Override
                    public void onNext(ResponseStartPage responseData) {
                        // Records whether observeOn(mainThread) really delivered onNext on the
                        // main looper.
                        onMain.add(Looper.myLooper() == Looper.getMainLooper());
                        answers.add(responseData);
                    }
                });

        // Stops on an answer or an error, whichever comes first, so an error fails at once with
        // its own message below.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !answers.isEmpty() || !errors.isEmpty();
            }
        }, WAIT_MS);
        assertTrue("error from the stand-in: " + errors, errors.isEmpty());
        assertEquals("no answer within 15 s", 1, answers.size());
        assertTrue("answer delivered on the main thread", onMain.get(0));

        ResponseStartPage response = answers.get(0);
        assertEquals(0, response.getStatus());
        List<StartPageBean> pages = response.getData();
        // Page 9 is the one that is over, so only 7 and 8 come back; 8, with priority 1, comes
        // before 7, with priority 2, so lower priority values come first.
        assertEquals(2, pages.size());
        assertEquals(8, pages.get(0).getPage_id());
        assertEquals(2, pages.get(0).getType());
        assertEquals("https://a.example/8", pages.get(0).getUrl());
        // The catalog's relative image path comes back joined to the server's base address.
        assertEquals(server.url() + "img/start-8.png", pages.get(0).getImage());
        assertEquals(7, pages.get(1).getPage_id());
        assertEquals("1001", pages.get(1).getUrl());
    }
}
