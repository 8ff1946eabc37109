// Stand-in for the Smaato SDK's ModuleInterface (com.smaato.sdk.core.framework).
package com.smaato.sdk.core.framework;

public interface ModuleInterface extends BaseModuleInterface {
}
