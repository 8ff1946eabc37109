// Stand-in for Smaato SDK's VAST model Verification (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Verification {
    public final String vendor;
    public final String verificationParameters;
    public final ViewableImpression viewableImpression;
    public final List<JavaScriptResource> javaScriptResources;

    Verification(Builder b) {
        vendor = b.vendor;
        verificationParameters = b.verificationParameters;
        viewableImpression = b.viewableImpression;
        javaScriptResources = b.javaScriptResources == null ? new ArrayList<>() : b.javaScriptResources;
    }

    public static final class Builder {
        private String vendor;
        private String verificationParameters;
        private ViewableImpression viewableImpression;
        private List<JavaScriptResource> javaScriptResources;

        public Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public Builder setVerificationParameters(String verificationParameters) {
            this.verificationParameters = verificationParameters;
            return this;
        }

        public Builder setViewableImpression(ViewableImpression viewableImpression) {
            this.viewableImpression = viewableImpression;
            return this;
        }

        public Builder setJavaScriptResources(List<JavaScriptResource> javaScriptResources) {
            this.javaScriptResources = javaScriptResources;
            return this;
        }

        public Verification build() {
            return new Verification(this);
        }
    }
}
