// Stand-in for Smaato SDK's OMVideoViewabilityTracker
package com.smaato.sdk.core.openmeasurement;

public interface OMVideoViewabilityTracker {
    void trackImpression();

    void trackVideoClicked();

    void trackStarted(float duration, float volume);

    void trackSkipped();

    void trackFirstQuartile();

    void trackMidPoint();

    void trackThirdQuartile();

    void trackCompleted();

    void trackPlayerVolumeChanged(float volume);

    void trackPaused();

    void trackResumed();

    static void a(OMVideoViewabilityTracker tracker, VideoProps videoProps) {
    }
}
