// Stand-in for Smaato SDK's VAST model InLine (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class InLine {
    public final AdSystem adSystem;
    public final String adServingId;
    public final List<VastBeacon> impressions;
    public final List<Category> categories;
    public final List<Creative> creatives;
    public final List<Verification> adVerifications;
    public final List<String> errors;
    public final Advertiser advertiser;

    InLine(Builder b) {
        adSystem = b.adSystem;
        adServingId = b.adServingId;
        impressions = b.impressions == null ? new ArrayList<>() : b.impressions;
        categories = b.categories == null ? new ArrayList<>() : b.categories;
        creatives = b.creatives == null ? new ArrayList<>() : b.creatives;
        adVerifications = b.adVerifications == null ? new ArrayList<>() : b.adVerifications;
        errors = b.errors == null ? new ArrayList<>() : b.errors;
        advertiser = b.advertiser;
    }

    public static final class Builder {
        private AdSystem adSystem;
        private String adServingId;
        private List<VastBeacon> impressions;
        private List<Category> categories;
        private List<Creative> creatives;
        private List<Verification> adVerifications;
        private List<String> errors;
        private Advertiser advertiser;

        public Builder setAdSystem(AdSystem adSystem) {
            this.adSystem = adSystem;
            return this;
        }

        public Builder setAdServingId(String adServingId) {
            this.adServingId = adServingId;
            return this;
        }

        public Builder setImpressions(List<VastBeacon> impressions) {
            this.impressions = impressions;
            return this;
        }

        public Builder setCategories(List<Category> categories) {
            this.categories = categories;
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

        public Builder setErrors(List<String> errors) {
            this.errors = errors;
            return this;
        }

        public Builder setAdvertiser(Advertiser advertiser) {
            this.advertiser = advertiser;
            return this;
        }

        public InLine build() {
            return new InLine(this);
        }
    }
}
