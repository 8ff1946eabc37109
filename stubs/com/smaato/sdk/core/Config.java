// Stand-in for the Smaato SDK configuration and its builder.
package com.smaato.sdk.core;

import com.smaato.sdk.core.log.LogLevel;

public final class Config {
    public final LogLevel logLevel;
    public final boolean httpsOnly;

    Config(LogLevel logLevel, boolean httpsOnly) {
        this.logLevel = logLevel;
        this.httpsOnly = httpsOnly;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private LogLevel logLevel;
        private boolean httpsOnly;

        public Builder setLogLevel(LogLevel level) {
            logLevel = level;
            return this;
        }

        public Builder setHttpsOnly(boolean only) {
            httpsOnly = only;
            return this;
        }

        public Config build() {
            return new Config(logLevel, httpsOnly);
        }
    }
}
