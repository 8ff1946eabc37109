// Stand-in for Smaato SDK's VastScenarioCreativeData
package com.smaato.sdk.video.vast.model;

public final class VastScenarioCreativeData {
    public final UniversalAdId universalAdId;

    public VastScenarioCreativeData(UniversalAdId universalAdId) {
        this.universalAdId = universalAdId;
    }
}
