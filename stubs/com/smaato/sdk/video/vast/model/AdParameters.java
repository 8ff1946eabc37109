// Stand-in for Smaato SDK's VAST model AdParameters (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class AdParameters {
    public final String parameters;
    public final Boolean xmlEncoded;

    AdParameters(Builder b) {
        parameters = b.parameters;
        xmlEncoded = b.xmlEncoded;
    }

    public static final class Builder {
        private String parameters;
        private Boolean xmlEncoded;

        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder setXmlEncoded(Boolean xmlEncoded) {
            this.xmlEncoded = xmlEncoded;
            return this;
        }

        public AdParameters build() {
            return new AdParameters(this);
        }
    }
}
