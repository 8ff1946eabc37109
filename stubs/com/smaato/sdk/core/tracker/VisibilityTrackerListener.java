// Stand-in for the Smaato SDK's VisibilityTrackerListener (com.smaato.sdk.core.tracker).
package com.smaato.sdk.core.tracker;

public interface VisibilityTrackerListener {
    void onVisibilityHappen();
}
