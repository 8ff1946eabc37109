// Stand-in for the Smaato SDK's RichMediaVisibilityTracker (com.smaato.sdk.richmedia.ad.tracker).
package com.smaato.sdk.richmedia.ad.tracker;

public interface RichMediaVisibilityTracker {
    void requestStartTracking();

    void startTracking();

    void destroy();
}
