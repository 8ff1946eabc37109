// Stand-in for Smaato SDK's VideoAdLoaderPlugin
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.util.fi.NullableFunction;

public class VideoAdLoaderPlugin {
    public VideoAdLoaderPlugin(AdPresenterNameShaper nameShaper, NullableFunction builderLookup) {
    }
}
