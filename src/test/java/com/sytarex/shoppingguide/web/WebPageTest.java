/*
 * Builds WebViewAdActivity either from the intent GlobalIntentUtil starts for a type 4 jump, or
 * directly from an intent_webview_address extra. It then reads the WebView shadow for the last
 * loaded url and for the clients the activity installed. It calls shouldOverrideUrlLoading and
 * onJsPrompt on those clients the way the WebView would.
 */
package com.sytarex.shoppingguide.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.page.web.WebViewAdActivity;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Web pages: a type 4 jump loads the stand-in's page in WebViewAdActivity; a tel: link starts the dialer; a page's own prompt is not the bridge's. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends StandIn {

    @Test
    public void typeFourJumpLoadsStandInPage() {
        String url = server.url() + "page/ad";
        IntentDataBean bean = new IntentDataBean();
        bean.setType(4);
        bean.setUrl(url);
        // A plain Activity is only the source: the intent it records builds the page, so the url
        // reaches the page through the router's extras.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalIntentUtil.go(bean, from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewAdActivity.class.getName(), next.getComponent().getClassName());
        WebViewAdActivity page = Robolectric.buildActivity(WebViewAdActivity.class, next).setup().get();
        // An exact match shows the url passed through the router and into the WebView unchanged.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.s)).getLastLoadedUrl());
    }

    @Test
    public void telLinkStartsDialer() {
        Intent intent = new Intent().putExtra("intent_webview_address", server.url() + "page/help");
        WebViewAdActivity page = Robolectric.buildActivity(WebViewAdActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.s);
        // The client is called directly, as the WebView would call it on a navigation, and the
        // dial intent is then read from the activity's shadow.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void pagesOwnPromptIsLeftToTheWebView() {
        Intent intent = new Intent().putExtra("intent_webview_address", server.url() + "page/help");
        WebViewAdActivity page = Robolectric.buildActivity(WebViewAdActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.s);
        // A false return means the client does not consume the prompt and leaves it to the
        // WebView's default handling; the JsPromptResult passed is null, so the client must not
        // touch it on this path.
        assertFalse(shadowOf(web).getWebChromeClient().onJsPrompt(web, server.url() + "page/help", "你的名字？", "", null));
    }
}
