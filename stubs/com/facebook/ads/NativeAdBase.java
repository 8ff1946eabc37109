// Stand-in for Meta Audience Network's NativeAdBase (load keeps its config; nothing loads)
package com.facebook.ads;

import android.content.Context;

public class NativeAdBase implements Ad {
    public final String placementId;
    public NativeLoadAdConfig loadConfig;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        loadConfig = config;
    }

    public static class NativeLoadAdConfig {
        public final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
