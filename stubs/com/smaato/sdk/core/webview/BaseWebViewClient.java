// Stand-in for the Smaato SDK's BaseWebViewClient (com.smaato.sdk.core.webview).
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }
}
