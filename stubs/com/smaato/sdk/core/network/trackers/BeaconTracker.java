// Stand-in for Smaato SDK's BeaconTracker
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.util.fi.Consumer;
import java.util.List;

public interface BeaconTracker {
    void trackBeaconUrls(List<String> urls, Consumer<Exception> onError);
}
