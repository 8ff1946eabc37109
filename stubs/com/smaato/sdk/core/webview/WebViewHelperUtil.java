// Stand-in for the Smaato SDK's WebViewHelperUtil (com.smaato.sdk.core.webview).
package com.smaato.sdk.core.webview;

import android.webkit.WebView;


public final class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(WebView webView) {
        webView.destroy();
    }
}
