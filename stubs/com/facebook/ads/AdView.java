// Stand-in for Meta Audience Network's AdView (load keeps its config; nothing loads)
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public final String placementId;
    public AdViewLoadConfig loadConfig;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * Only keeps the config; Audience Network would load a banner and report to its listener.
     */
    public void loadAd(AdViewLoadConfig config) {
        loadConfig = config;
    }

    public void destroy() {
    }

    public static class AdViewLoadConfig {
        public final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
