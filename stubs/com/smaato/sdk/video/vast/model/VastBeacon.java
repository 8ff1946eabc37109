// Stand-in for Smaato SDK's VAST model VastBeacon (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class VastBeacon {
    public final String id;
    public final String uri;

    VastBeacon(Builder b) {
        id = b.id;
        uri = b.uri;
    }

    public static final class Builder {
        private String id;
        private String uri;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public VastBeacon build() {
            return new VastBeacon(this);
        }
    }
}
