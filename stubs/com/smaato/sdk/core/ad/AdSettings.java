// Stand-in for the Smaato SDK's AdSettings (publisher and ad space ids)
package com.smaato.sdk.core.ad;

public final class AdSettings {
    private final String publisherId;
    private final String adSpaceId;

    public AdSettings(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }
}
