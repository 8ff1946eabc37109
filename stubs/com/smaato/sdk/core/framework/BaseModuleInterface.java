// Stand-in for the Smaato SDK's BaseModuleInterface (com.smaato.sdk.core.framework).
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.di.DiRegistry;

public interface BaseModuleInterface {
    DiRegistry moduleDiRegistry();
}
