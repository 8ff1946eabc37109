// Stand-in for Smaato SDK's VisibilityPrivateConfig
package com.smaato.sdk.core.framework;

public final class VisibilityPrivateConfig {
    public final double visibilityRatio;
    public final long visibilityTimeMillis;

    VisibilityPrivateConfig(double visibilityRatio, long visibilityTimeMillis) {
        this.visibilityRatio = visibilityRatio;
        this.visibilityTimeMillis = visibilityTimeMillis;
    }

    public static final class Builder {
        private double ratio;
        private long timeMillis;

        public Builder visibilityRatio(double ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder visibilityTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
            return this;
        }

        public VisibilityPrivateConfig build() {
            return new VisibilityPrivateConfig(ratio, timeMillis);
        }
    }

    public double getVisibilityRatio() {
        return visibilityRatio;
    }

    public long getVisibilityTimeMillis() {
        return visibilityTimeMillis;
    }
}
