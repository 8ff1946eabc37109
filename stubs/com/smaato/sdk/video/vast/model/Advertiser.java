// Stand-in for Smaato SDK's VAST model Advertiser (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class Advertiser {
    public final String id;
    public final String name;

    Advertiser(Builder b) {
        id = b.id;
        name = b.name;
    }

    public static final class Builder {
        private String id;
        private String name;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Advertiser build() {
            return new Advertiser(this);
        }
    }
}
