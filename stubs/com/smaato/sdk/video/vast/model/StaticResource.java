// Stand-in for Smaato SDK's VAST model StaticResource (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class StaticResource {
    public final String creativeType;
    public final String uri;

    StaticResource(Builder b) {
        creativeType = b.creativeType;
        uri = b.uri;
    }

    public static final class Builder {
        private String creativeType;
        private String uri;

        public Builder setCreativeType(String creativeType) {
            this.creativeType = creativeType;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public StaticResource build() {
            return new StaticResource(this);
        }
    }
}
