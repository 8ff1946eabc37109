// Stand-in for the Smaato SDK's DiVideoAdLayer (com.smaato.sdk.video.ad).
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;


public final class DiVideoAdLayer {
    public static DiRegistry createRegistry(AdPresenterNameShaper nameShaper, String moduleDiName) {
        return new DiRegistry();
    }
}
