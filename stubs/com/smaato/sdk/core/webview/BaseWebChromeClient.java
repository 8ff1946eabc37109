// Stand-in for the Smaato SDK's BaseWebChromeClient (com.smaato.sdk.core.webview).
package com.smaato.sdk.core.webview;

public class BaseWebChromeClient {
}
