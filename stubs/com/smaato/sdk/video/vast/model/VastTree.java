// Stand-in for Smaato SDK's VAST model VastTree (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class VastTree {
    public final String version;
    public final List<Ad> ads;
    public final List<String> errors;

    VastTree(Builder b) {
        version = b.version;
        ads = b.ads == null ? new ArrayList<>() : b.ads;
        errors = b.errors == null ? new ArrayList<>() : b.errors;
    }

    public Builder newBuilder() {
        return new Builder().setVersion(version).setAds(ads).setErrors(errors);
    }

    public static final class Builder {
        private String version;
        private List<Ad> ads;
        private List<String> errors;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setAds(List<Ad> ads) {
            this.ads = ads;
            return this;
        }

        public Builder setErrors(List<String> errors) {
            this.errors = errors;
            return this;
        }

        public VastTree build() {
            return new VastTree(this);
        }
    }
}
