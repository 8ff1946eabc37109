// Stand-in for Smaato SDK's VAST model IconClicks (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class IconClicks {
    public final String iconClickThrough;
    public final List<VastBeacon> iconClickTrackings;

    IconClicks(Builder b) {
        iconClickThrough = b.iconClickThrough;
        iconClickTrackings = b.iconClickTrackings == null ? new ArrayList<>() : b.iconClickTrackings;
    }

    public static final class Builder {
        private String iconClickThrough;
        private List<VastBeacon> iconClickTrackings;

        public Builder setIconClickThrough(String iconClickThrough) {
            this.iconClickThrough = iconClickThrough;
            return this;
        }

        public Builder setIconClickTrackings(List<VastBeacon> iconClickTrackings) {
            this.iconClickTrackings = iconClickTrackings;
            return this;
        }

        public IconClicks build() {
            return new IconClicks(this);
        }
    }
}
