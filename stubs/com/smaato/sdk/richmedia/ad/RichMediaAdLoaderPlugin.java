// Stand-in for Smaato SDK's RichMediaAdLoaderPlugin
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.util.fi.NullableFunction;

public class RichMediaAdLoaderPlugin {
    public RichMediaAdLoaderPlugin(AdPresenterNameShaper nameShaper, NullableFunction builderLookup) {
    }
}
