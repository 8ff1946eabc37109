/*
 * Pairs a RichMediaWebView with a separately supplied WeakReference. Both must be non-null, so
 * construction throws if either is missing.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import java.lang.ref.WeakReference;

public final class WebViewHolder {

    public final RichMediaWebView webView;
    public final WeakReference webViewRef;

    public WebViewHolder(RichMediaWebView webView, WeakReference webViewRef) {
        this.webView = Objects.requireNonNull(webView);
        this.webViewRef = Objects.requireNonNull(webViewRef);
    }
}
