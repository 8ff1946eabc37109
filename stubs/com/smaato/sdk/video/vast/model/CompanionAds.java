// Stand-in for Smaato SDK's VAST model CompanionAds (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class CompanionAds {
    public final List<Companion> companions;

    CompanionAds(Builder b) {
        companions = b.companions == null ? new ArrayList<>() : b.companions;
    }

    public static final class Builder {
        private List<Companion> companions;

        public Builder setCompanions(List<Companion> companions) {
            this.companions = companions;
            return this;
        }

        public CompanionAds build() {
            return new CompanionAds(this);
        }
    }
}
