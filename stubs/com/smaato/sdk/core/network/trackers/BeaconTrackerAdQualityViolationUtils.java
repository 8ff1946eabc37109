// Stand-in for Smaato SDK's BeaconTrackerAdQualityViolationUtils
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.api.SomaApiContext;
import java.util.List;

public interface BeaconTrackerAdQualityViolationUtils {
    void handleAdQualityViolationIfRequired(SomaApiContext context, List<String> urls, Exception e);
}
