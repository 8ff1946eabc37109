// Stand-in for the Smaato SDK's ViewabilityTracker (com.smaato.sdk.core.openmeasurement).
package com.smaato.sdk.core.openmeasurement;

public interface ViewabilityTracker {
    void trackLoaded();

    void trackImpression();

    void stopTracking();
}
