// Stand-in for the Smaato SDK thread helper.
package com.smaato.sdk.core.util;

public final class Threads {
    public static void runOnBackgroundThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
