// Stand-in for Smaato SDK's VAST model AdSystem (the builder keeps every value set)
package com.smaato.sdk.video.vast.model;

public final class AdSystem {
    public final String serverName;
    public final String version;

    AdSystem(Builder b) {
        serverName = b.serverName;
        version = b.version;
    }

    public static final class Builder {
        private String serverName;
        private String version;

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public AdSystem build() {
            return new AdSystem(this);
        }
    }
}
