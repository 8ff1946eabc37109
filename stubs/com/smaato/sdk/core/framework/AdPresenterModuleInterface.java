// Stand-in for the Smaato SDK's AdPresenterModuleInterface (com.smaato.sdk.core.framework).
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

import com.smaato.sdk.core.ad.AdFormat;

public interface AdPresenterModuleInterface extends ModuleInterface {
    String moduleDiName();

    boolean isFormatSupported(AdFormat adFormat, Class presenterClass);

    default DiRegistry moduleAdPresenterDiRegistry(AdPresenterNameShaper nameShaper) {
        return null;
    }
}
