// Stand-in for the Smaato SDK's BannerError (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

public enum BannerError {
    INTERNAL_ERROR, AD_UNLOADED, NO_AD_AVAILABLE
}
