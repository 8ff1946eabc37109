// Stand-in for the Smaato SDK's AutoReloadPolicy (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.log.Logger;


public class AutoReloadPolicy {
    public AutoReloadPolicy(Logger logger, AutoReloadConfig config, AppBackgroundAwareHandler handler) {
    }

    public void a(Runnable task) {
    }
}
