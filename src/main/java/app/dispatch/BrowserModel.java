/*
 * A mutable holder for the url, WebView, logger and cookie manager, plus a Callback for a lost
 * render process.
 */
package app.dispatch;

import android.webkit.WebView;

import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.log.Logger;

public final class BrowserModel {
    public String url;
    public WebView webView;
    public Logger logger;
    public SmaatoCookieManager cookieManager;

    public interface Callback {
        void onRenderProcessGone();
    }
}
