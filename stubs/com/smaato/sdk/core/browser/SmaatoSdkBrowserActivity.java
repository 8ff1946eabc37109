// Stand-in for the Smaato SDK's SmaatoSdkBrowserActivity (com.smaato.sdk.core.browser).
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;


public class SmaatoSdkBrowserActivity extends Activity implements BrowserView {
    public static int c;
    public WebView webView;

    @Override
    public void closeBrowser() {
        finish();
    }

    @Override
    public void redirectToExternalApp(Intent intent) {
        startActivity(intent);
    }
}
