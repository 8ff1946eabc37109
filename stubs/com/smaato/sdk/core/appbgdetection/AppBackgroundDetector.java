// Stand-in for Smaato SDK's AppBackgroundDetector
package com.smaato.sdk.core.appbgdetection;

import com.smaato.sdk.core.log.Logger;

public class AppBackgroundDetector {
    public AppBackgroundDetector(Logger logger) {
    }

    /**
     * Always false in this stub, whereas the SDK's detector reports whether the app is really in
     * the background.
     */
    public boolean isAppInBackground() {
        return false;
    }
}
