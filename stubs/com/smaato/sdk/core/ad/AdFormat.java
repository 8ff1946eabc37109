// Stand-in for the Smaato SDK's AdFormat (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public enum AdFormat {
    STATIC_IMAGE, RICH_MEDIA, VIDEO, CSM, INTERSTITIAL, NATIVE
}
