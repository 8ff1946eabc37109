// Stand-in for Start.io SDK's NativeAdDetails
package com.startapp.sdk.ads.nativead;

import android.view.View;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    String getImageUrl();

    String getSecondaryImageUrl();

    boolean isApp();

    void registerViewForInteraction(View view);
}
