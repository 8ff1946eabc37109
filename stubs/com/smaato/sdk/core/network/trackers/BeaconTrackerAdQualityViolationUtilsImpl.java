// Stand-in for the Smaato SDK's beacon ad-quality violation handling; it keeps each call's arguments and reports nothing.
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.api.SomaApiContext;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BeaconTrackerAdQualityViolationUtilsImpl implements BeaconTrackerAdQualityViolationUtils {
    public final List<List<Object>> violations = new CopyOnWriteArrayList<>();

    @Override
    public void handleAdQualityViolationIfRequired(SomaApiContext context, List<String> urls, Exception e) {
        violations.add(Arrays.asList(context, urls, e));
    }
}
