// Stand-in for Smaato SDK's VAST model Creative (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class Creative {
    public final String id;
    public final Integer sequence;
    public final String adId;
    public final String apiFramework;
    public final UniversalAdId universalAdId;
    public final CompanionAds companionAds;
    public final Linear linear;

    Creative(Builder b) {
        id = b.id;
        sequence = b.sequence;
        adId = b.adId;
        apiFramework = b.apiFramework;
        universalAdId = b.universalAdId;
        companionAds = b.companionAds;
        linear = b.linear;
    }

    public static final class Builder {
        private String id;
        private Integer sequence;
        private String adId;
        private String apiFramework;
        private UniversalAdId universalAdId;
        private CompanionAds companionAds;
        private Linear linear;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setUniversalAdId(UniversalAdId universalAdId) {
            this.universalAdId = universalAdId;
            return this;
        }

        public Builder setCompanionAds(CompanionAds companionAds) {
            this.companionAds = companionAds;
            return this;
        }

        public Builder setLinear(Linear linear) {
            this.linear = linear;
            return this;
        }

        public Creative build() {
            return new Creative(this);
        }
    }
}
