// Stand-in for the Smaato SDK's Threading (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public interface Threading {
    void runOnBackgroundThread(Runnable runnable);
}
