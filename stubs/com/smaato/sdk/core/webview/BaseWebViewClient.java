// Stand-in for the Smaato SDK's BaseWebViewClient (com.smaato.sdk.core.webview).
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();

        void onGeneralError(int errorCode, String description, String failingUrl);
    }
    public static int b;
}
