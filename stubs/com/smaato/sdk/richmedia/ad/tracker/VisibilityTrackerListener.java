// Stand-in for Smaato SDK's rich media VisibilityTrackerListener
package com.smaato.sdk.richmedia.ad.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
