// Stand-in for the Smaato SDK's AdRequest
package com.smaato.sdk.core.ad;

public final class AdRequest {
    private final AdSettings adSettings;

    public AdRequest(AdSettings adSettings) {
        this.adSettings = adSettings;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
