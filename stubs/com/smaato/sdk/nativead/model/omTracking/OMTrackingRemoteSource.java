// Stand-in for the Smaato SDK's OMTrackingRemoteSource (com.smaato.sdk.nativead.model.omTracking).
package com.smaato.sdk.nativead.model.omTracking;

import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;

public class OMTrackingRemoteSource {
    public OMTrackingRemoteSource(OMImageViewabilityTracker tracker) {
    }
}
