// Stand-in for Smaato SDK's AppBackgroundAwareHandler
package com.smaato.sdk.core.appbgdetection;

import android.os.Handler;
import com.smaato.sdk.core.log.Logger;

public class AppBackgroundAwareHandler {
    public AppBackgroundAwareHandler(Logger logger, Handler handler, AppBackgroundDetector detector) {
    }

    /**
     * This stub's postDelayed has an empty body, so the action never runs and the name and token
     * are ignored; the SDK's handler schedules the action on the given Handler.
     */
    public void postDelayed(String name, Runnable action, long delayMillis, Object token) {
    }
}
