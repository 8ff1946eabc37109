// Stand-in for Smaato SDK's OMWebViewViewabilityTracker
package com.smaato.sdk.core.openmeasurement;

import android.view.View;

public interface OMWebViewViewabilityTracker {
    void registerAdView(View view);

    void startTracking();

    void trackLoaded();

    void trackImpression();

    void stopTracking();

    void registerFriendlyObstruction(View view);

    void removeFriendlyObstruction(View view);
}
