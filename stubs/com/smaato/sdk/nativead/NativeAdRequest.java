// Stand-in for Smaato SDK's NativeAdRequest
package com.smaato.sdk.nativead;

public class NativeAdRequest {
    public final String adSpaceId;

    NativeAdRequest(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String adSpaceId;

        public Builder adSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adSpaceId);
        }
    }
}
