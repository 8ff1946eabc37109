// Stand-in for the Smaato SDK's RichMediaAdContentView (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.ui.AdContentView;

public class RichMediaAdContentView extends AdContentView {
    public interface Callback {
        void onHidden(RichMediaAdContentView view);

        void onUnloadView(RichMediaAdContentView view);

        void onRenderProcessGone(RichMediaAdContentView view);

        void onAdViolation(String violationType, String url);

        void onWebViewLoaded(RichMediaAdContentView view);

        void onAdResized(RichMediaAdContentView view);

        void onAdExpanded(RichMediaAdContentView view);

        void onAdCollapsed(RichMediaAdContentView view);

        void onUrlClicked(RichMediaAdContentView view, String url);

        void onPlayVideo(RichMediaAdContentView view, String url);

        void updateAdView(RichMediaWebView webView);

        void registerFriendlyObstruction(View view);

        void removeFriendlyObstruction(View view);
    }

    public static int m;
    public Logger c;
    public View i;
    public j_2 j;
    public Callback callback;
    private final RichMediaWebView webView;

    public RichMediaAdContentView(Context context) {
        super(context);
        webView = new RichMediaWebView(context);
        addView(webView);
    }

    public RichMediaWebView getWebView() {
        return webView;
    }

    public void showProgressIndicator(boolean show) {
    }

    public void destroy() {
        removeAllViews();
    }
}
