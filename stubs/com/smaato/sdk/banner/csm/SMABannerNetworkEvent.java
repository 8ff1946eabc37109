// Stand-in for the Smaato SDK's SMABannerNetworkEvent (com.smaato.sdk.banner.csm).
package com.smaato.sdk.banner.csm;

public interface SMABannerNetworkEvent {
    String getNetworkName();

    void onDestroy();
}
