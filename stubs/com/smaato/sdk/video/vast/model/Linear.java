// Stand-in for Smaato SDK's VAST model Linear (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Linear {
    public final String duration;
    public final List<MediaFile> mediaFiles;
    public final List<Tracking> trackingEvents;
    public final VideoClicks videoClicks;
    public final List<Icon> icons;

    Linear(Builder b) {
        duration = b.duration;
        mediaFiles = b.mediaFiles == null ? new ArrayList<>() : b.mediaFiles;
        trackingEvents = b.trackingEvents == null ? new ArrayList<>() : b.trackingEvents;
        videoClicks = b.videoClicks;
        icons = b.icons == null ? new ArrayList<>() : b.icons;
    }

    public static final class Builder {
        private String duration;
        private List<MediaFile> mediaFiles;
        private List<Tracking> trackingEvents;
        private VideoClicks videoClicks;
        private List<Icon> icons;

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setMediaFiles(List<MediaFile> mediaFiles) {
            this.mediaFiles = mediaFiles;
            return this;
        }

        public Builder setTrackingEvents(List<Tracking> trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Builder setVideoClicks(VideoClicks videoClicks) {
            this.videoClicks = videoClicks;
            return this;
        }

        public Builder setIcons(List<Icon> icons) {
            this.icons = icons;
            return this;
        }

        public Linear build() {
            return new Linear(this);
        }
    }
}
