// Stand-in for the Smaato SDK's Open Measurement video tracker; it keeps the duration and volume it is given and measures nothing.
package com.smaato.sdk.core.openmeasurement;

public class OMVideoViewabilityTrackerImpl implements OMVideoViewabilityTracker {
    public float duration;
    public float volume;

    @Override
    public void trackImpression() {
    }

    @Override
    public void trackVideoClicked() {
    }

    @Override
    public void trackStarted(float duration, float volume) {
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public void trackSkipped() {
    }

    @Override
    public void trackFirstQuartile() {
    }

    @Override
    public void trackMidPoint() {
    }

    @Override
    public void trackThirdQuartile() {
    }

    @Override
    public void trackCompleted() {
    }

    @Override
    public void trackPlayerVolumeChanged(float volume) {
        this.volume = volume;
    }

    @Override
    public void trackPaused() {
    }

    @Override
    public void trackResumed() {
    }
}
