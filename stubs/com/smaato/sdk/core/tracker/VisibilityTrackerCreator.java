// Stand-in for the Smaato SDK's VisibilityTrackerCreator (com.smaato.sdk.core.tracker).
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;

public class VisibilityTrackerCreator {
    public VisibilityTrackerCreator(Logger logger, double visibilityRatio, long visibilityTimeMillis, AppBackgroundDetector detector, String diName) {
    }
}
