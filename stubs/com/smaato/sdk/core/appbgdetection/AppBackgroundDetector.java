// Stand-in for Smaato SDK's AppBackgroundDetector
package com.smaato.sdk.core.appbgdetection;

public interface AppBackgroundDetector {
    boolean isAppInBackground();
}
