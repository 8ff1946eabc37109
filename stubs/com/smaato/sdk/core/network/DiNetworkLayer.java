// Stand-in for Smaato SDK's DiNetworkLayer
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.trackers.BeaconTracker;

public final class DiNetworkLayer {
    public static BeaconTracker getBeaconTrackerFrom(DiConstructor diConstructor) {
        return diConstructor.get("network", BeaconTracker.class);
    }

    public static NetworkStateMonitor getNetworkStateMonitorFrom(DiConstructor diConstructor) {
        return diConstructor.get(NetworkStateMonitor.class);
    }
}
