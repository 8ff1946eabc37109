// Stand-in for the Smaato SDK's ModuleInterface (com.smaato.sdk.core.framework).
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.di.ClassFactory;

public interface ModuleInterface extends BaseModuleInterface {
    String moduleDiName();

    default ClassFactory getAdLoaderPluginFactory() {
        return null;
    }
}
