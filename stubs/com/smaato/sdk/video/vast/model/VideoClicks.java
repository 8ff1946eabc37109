// Stand-in for Smaato SDK's VAST model VideoClicks (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class VideoClicks {
    public final VastBeacon clickThrough;
    public final List<VastBeacon> clickTrackings;
    public final List<VastBeacon> customClicks;

    VideoClicks(Builder b) {
        clickThrough = b.clickThrough;
        clickTrackings = b.clickTrackings == null ? new ArrayList<>() : b.clickTrackings;
        customClicks = b.customClicks == null ? new ArrayList<>() : b.customClicks;
    }

    public static final class Builder {
        private VastBeacon clickThrough;
        private List<VastBeacon> clickTrackings;
        private List<VastBeacon> customClicks;

        public Builder setClickThrough(VastBeacon clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        public Builder setClickTrackings(List<VastBeacon> clickTrackings) {
            this.clickTrackings = clickTrackings;
            return this;
        }

        public Builder setCustomClicks(List<VastBeacon> customClicks) {
            this.customClicks = customClicks;
            return this;
        }

        public VideoClicks build() {
            return new VideoClicks(this);
        }
    }
}
