// Stand-in for Smaato SDK's VAST model JavaScriptResource (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class JavaScriptResource {
    public final String apiFramework;
    public final String uri;
    public final boolean browserOptional;

    JavaScriptResource(Builder b) {
        apiFramework = b.apiFramework;
        uri = b.uri;
        browserOptional = Boolean.TRUE.equals(b.browserOptional);
    }

    public static final class Builder {
        private String apiFramework;
        private String uri;
        private Boolean browserOptional;

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setBrowserOptional(Boolean browserOptional) {
            this.browserOptional = browserOptional;
            return this;
        }

        public JavaScriptResource build() {
            return new JavaScriptResource(this);
        }
    }
}
