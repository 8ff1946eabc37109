// Stand-in for Smaato SDK's VAST model Wrapper (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Wrapper {
    public final Boolean followAdditionalWrappers;
    public final Boolean allowMultipleAds;
    public final Boolean fallbackOnNoAd;
    public final String vastAdTagUri;
    public final String blockedAdCategories;
    public final List<Creative> creatives;
    public final List<Verification> adVerifications;
    public final AdSystem adSystem;
    public final ViewableImpression viewableImpression;
    public final List<VastBeacon> impressions;
    public final List<String> errors;
    public final VastTree vastTree;

    Wrapper(Builder b) {
        followAdditionalWrappers = b.followAdditionalWrappers;
        allowMultipleAds = b.allowMultipleAds;
        fallbackOnNoAd = b.fallbackOnNoAd;
        vastAdTagUri = b.vastAdTagUri;
        blockedAdCategories = b.blockedAdCategories;
        creatives = b.creatives == null ? new ArrayList<>() : b.creatives;
        adVerifications = b.adVerifications == null ? new ArrayList<>() : b.adVerifications;
        adSystem = b.adSystem;
        viewableImpression = b.viewableImpression;
        impressions = b.impressions == null ? new ArrayList<>() : b.impressions;
        errors = b.errors == null ? new ArrayList<>() : b.errors;
        vastTree = b.vastTree;
    }

    public Builder newBuilder() {
        return new Builder().setFollowAdditionalWrappers(followAdditionalWrappers).setAllowMultipleAds(allowMultipleAds)
                .setFallbackOnNoAd(fallbackOnNoAd).setVastAdTagUri(vastAdTagUri)
                .setBlockedAdCategories(blockedAdCategories).setCreatives(creatives)
                .setAdVerifications(adVerifications).setAdSystem(adSystem).setViewableImpression(viewableImpression)
                .setImpressions(impressions).setErrors(errors).setVastTree(vastTree);
    }

    public static final class Builder {
        private Boolean followAdditionalWrappers;
        private Boolean allowMultipleAds;
        private Boolean fallbackOnNoAd;
        private String vastAdTagUri;
        private String blockedAdCategories;
        private List<Creative> creatives;
        private List<Verification> adVerifications;
        private AdSystem adSystem;
        private ViewableImpression viewableImpression;
        private List<VastBeacon> impressions;
        private List<String> errors;
        private VastTree vastTree;

        public Builder setVastTree(VastTree vastTree) {
            this.vastTree = vastTree;
            return this;
        }

        public Builder setFollowAdditionalWrappers(Boolean followAdditionalWrappers) {
            this.followAdditionalWrappers = followAdditionalWrappers;
            return this;
        }

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            this.allowMultipleAds = allowMultipleAds;
            return this;
        }

        public Builder setFallbackOnNoAd(Boolean fallbackOnNoAd) {
            this.fallbackOnNoAd = fallbackOnNoAd;
            return this;
        }

        public Builder setVastAdTagUri(String vastAdTagUri) {
            this.vastAdTagUri = vastAdTagUri;
            return this;
        }

        public Builder setBlockedAdCategories(String blockedAdCategories) {
            this.blockedAdCategories = blockedAdCategories;
            return this;
        }

        public Builder setCreatives(List<Creative> creatives) {
            this.creatives = creatives;
            return this;
        }

        public Builder setAdVerifications(List<Verification> adVerifications) {
            this.adVerifications = adVerifications;
            return this;
        }

        public Builder setAdSystem(AdSystem adSystem) {
            this.adSystem = adSystem;
            return this;
        }

        public Builder setViewableImpression(ViewableImpression viewableImpression) {
            this.viewableImpression = viewableImpression;
            return this;
        }

        public Builder setImpressions(List<VastBeacon> impressions) {
            this.impressions = impressions;
            return this;
        }

        public Builder setErrors(List<String> errors) {
            this.errors = errors;
            return this;
        }

        public Wrapper build() {
            return new Wrapper(this);
        }
    }
}
