// Stand-in for Smaato SDK's NativeAdView (the views a renderer fills)
package com.smaato.sdk.nativead;

import android.view.View;

public interface NativeAdView {
    View ctaView();
}
