// Stand-in for the Smaato SDK's InterstitialCsmModuleInterface (com.smaato.sdk.interstitial.csm).
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdFormat;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;


public class InterstitialCsmModuleInterface implements AdPresenterModuleInterface {
    @Override
    public String moduleDiName() {
        return "InterstitialCsmModuleInterface";
    }

    @Override
    public ClassFactory getAdLoaderPluginFactory() {
        return null;
    }

    @Override
    public DiRegistry moduleDiRegistry() {
        return null;
    }

    @Override
    public DiRegistry moduleAdPresenterDiRegistry(AdPresenterNameShaper nameShaper) {
        return null;
    }

    /**
     * Always false here, unlike the SDK module, which accepts CSM interstitials; the registries
     * above are null too.
     */
    @Override
    public boolean isFormatSupported(AdFormat adFormat, Class presenterClass) {
        return false;
    }
}
