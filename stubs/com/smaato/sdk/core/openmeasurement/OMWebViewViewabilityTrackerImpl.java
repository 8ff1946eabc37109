// Stand-in for the Smaato SDK's Open Measurement web view tracker; it keeps the views it is given and measures nothing.
package com.smaato.sdk.core.openmeasurement;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OMWebViewViewabilityTrackerImpl implements OMWebViewViewabilityTracker {
    public View adView;
    public final List<View> obstructions = new ArrayList<>();

    @Override
    public void registerAdView(View view) {
        adView = view;
    }

    @Override
    public void startTracking() {
    }

    @Override
    public void trackLoaded() {
    }

    @Override
    public void trackImpression() {
    }

    @Override
    public void stopTracking() {
    }

    @Override
    public void registerFriendlyObstruction(View view) {
        obstructions.add(view);
    }

    @Override
    public void removeFriendlyObstruction(View view) {
        obstructions.remove(view);
    }
}
