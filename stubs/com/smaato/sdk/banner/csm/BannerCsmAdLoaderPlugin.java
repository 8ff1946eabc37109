// Stand-in for the Smaato SDK's BannerCsmAdLoaderPlugin (com.smaato.sdk.banner.csm).
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.util.fi.NullableFunction;


public class BannerCsmAdLoaderPlugin implements AdLoaderPlugin {
    public final NullableFunction presenterBuilderLookup;

    public BannerCsmAdLoaderPlugin(AdPresenterNameShaper nameShaper, NullableFunction presenterBuilderLookup) {
        this.presenterBuilderLookup = presenterBuilderLookup;
    }
}
