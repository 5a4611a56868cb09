// Stand-in for AdvancedWebView (im.delight.android:android-advancedwebview, not served by any registry): a WebView
// with JavaScript and DOM storage on, whose onPause/onResume also pause and resume the JavaScript timers and whose
// onDestroy destroys the WebView.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    @Override
    public void onPause() {
        pauseTimers();
        super.onPause();
    }

    /**
     * Unlike the library, this stub does not first remove the view from its parent or remove its
     * children.
     */
    public void onDestroy() {
        destroy();
    }
}
