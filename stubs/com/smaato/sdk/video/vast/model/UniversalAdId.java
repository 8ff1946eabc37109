// Stand-in for Smaato SDK's VAST model UniversalAdId (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class UniversalAdId {
    public final String idRegistry;
    public final String idValue;
    public final String value;

    UniversalAdId(Builder b) {
        idRegistry = b.idRegistry;
        idValue = b.idValue;
        value = b.value;
    }

    public static final class Builder {
        private String idRegistry;
        private String idValue;
        private String value;

        public Builder setIdRegistry(String idRegistry) {
            this.idRegistry = idRegistry;
            return this;
        }

        public Builder setIdValue(String idValue) {
            this.idValue = idValue;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public UniversalAdId build() {
            return new UniversalAdId(this);
        }
    }
}
