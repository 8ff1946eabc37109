// Stand-in for Smaato SDK's VastErrorTrackerCreator
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

public class VastErrorTrackerCreator {
    public VastErrorTrackerCreator(Logger logger, BeaconTracker beaconTracker, MacrosInjectorProviderFunction macros) {
    }
}
