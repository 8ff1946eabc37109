// Stand-in for the Smaato SDK LeakProtection interface.
package com.smaato.sdk.core.util.memory;

public interface LeakProtection {
    void listenToObject(Object object, Runnable runnable);
}
