// Stand-in for Smaato SDK's VAST model Icon (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Icon {
    public final IconClicks iconClicks;
    public final List<StaticResource> staticResources;
    public final List<String> iFrameResources;
    public final List<String> htmlResources;
    public final List<String> iconViewTrackings;

    Icon(Builder b) {
        iconClicks = b.iconClicks;
        staticResources = b.staticResources == null ? new ArrayList<>() : b.staticResources;
        iFrameResources = b.iFrameResources == null ? new ArrayList<>() : b.iFrameResources;
        htmlResources = b.htmlResources == null ? new ArrayList<>() : b.htmlResources;
        iconViewTrackings = b.iconViewTrackings == null ? new ArrayList<>() : b.iconViewTrackings;
    }

    public static final class Builder {
        private IconClicks iconClicks;
        private List<StaticResource> staticResources;
        private List<String> iFrameResources;
        private List<String> htmlResources;
        private List<String> iconViewTrackings;

        public Builder setIconClicks(IconClicks iconClicks) {
            this.iconClicks = iconClicks;
            return this;
        }

        public Builder setStaticResources(List<StaticResource> staticResources) {
            this.staticResources = staticResources;
            return this;
        }

        public Builder setIFrameResources(List<String> iFrameResources) {
            this.iFrameResources = iFrameResources;
            return this;
        }

        public Builder setHtmlResources(List<String> htmlResources) {
            this.htmlResources = htmlResources;
            return this;
        }

        public Builder setIconViewTrackings(List<String> iconViewTrackings) {
            this.iconViewTrackings = iconViewTrackings;
            return this;
        }

        public Icon build() {
            return new Icon(this);
        }
    }
}
