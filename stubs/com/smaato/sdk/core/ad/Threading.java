// Stand-in for the Smaato SDK threading interface.
package com.smaato.sdk.core.ad;

public interface Threading {
    void runOnBackgroundThread(Runnable runnable);
}
