// Stand-in for Smaato SDK's Threads
package com.smaato.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    public static void runOnUi(Runnable runnable) {
        runnable.run();
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static void ensureInvokedOnHandlerThread(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static Handler newUiHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static void runOnBackgroundThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
