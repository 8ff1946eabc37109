// Stand-in for Smaato SDK's ApiAdRequest
package com.smaato.sdk.core.api;

import java.util.Map;

public final class ApiAdRequest {
    private final String publisherId;
    private final String adSpaceId;

    public ApiAdRequest(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public static class Builder {
        public Map<String, String> keyValuePairs;

        public Builder setKeyValuePairs(Map<String, String> keyValuePairs) {
            this.keyValuePairs = keyValuePairs;
            return this;
        }
    }
}
