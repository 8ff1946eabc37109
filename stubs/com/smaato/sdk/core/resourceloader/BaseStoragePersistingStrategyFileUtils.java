// Stand-in for the Smaato SDK's BaseStoragePersistingStrategyFileUtils (com.smaato.sdk.core.resourceloader).
package com.smaato.sdk.core.resourceloader;

public class BaseStoragePersistingStrategyFileUtils {
}
