// Stand-in for Smaato SDK's NativeAdRenderer
package com.smaato.sdk.nativead;

import android.view.View;

public interface NativeAdRenderer {
    void renderInView(NativeAdView view);

    void registerForImpression(View view);

    void registerForClicks(View... views);
}
