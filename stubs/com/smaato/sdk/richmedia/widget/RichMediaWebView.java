// Stand-in for Smaato SDK's RichMediaWebView
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public RichMediaWebView(Context context) {
        super(context);
    }
}
