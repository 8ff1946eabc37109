// Stand-in for Smaato SDK's RichMediaVisibilityTrackerCreator (its trackers track nothing)
package com.smaato.sdk.richmedia.ad.tracker;

import android.view.View;

public class RichMediaVisibilityTrackerCreator {
    /**
     * Its trackers ignore the view and listener and do nothing, so onVisibilityHappen never fires,
     * unlike in the SDK.
     */
    public RichMediaVisibilityTracker createTracker(View view, VisibilityTrackerListener listener) {
        return new RichMediaVisibilityTracker() {
            @Override public void requestStartTracking() {}
            @Override public void startTracking() {}
            @Override public void destroy() {}
        };
    }
}
