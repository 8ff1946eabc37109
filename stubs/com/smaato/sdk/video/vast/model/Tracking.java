// Stand-in for Smaato SDK's VAST model Tracking (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class Tracking {
    public final String event;
    public final String url;

    Tracking(Builder b) {
        event = b.event;
        url = b.url;
    }

    public static final class Builder {
        private String event;
        private String url;

        public Builder setEvent(String event) {
            this.event = event;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Tracking build() {
            return new Tracking(this);
        }
    }
}
