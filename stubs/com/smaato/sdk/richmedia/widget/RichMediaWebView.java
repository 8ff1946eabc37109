// Stand-in for Smaato SDK's RichMediaWebView
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public boolean g;

    public RichMediaWebView(Context context) {
        super(context);
    }

    public void resetClickedFlag() {
        g = false;
    }

    public interface Callback {
        void onWebViewLoaded();

        void onError();

        void onRenderProcessGone();

        void onAdViolation(String violationType, String message);

        void handleMraidUrl(String url, boolean isUserClicked);
    }
}
