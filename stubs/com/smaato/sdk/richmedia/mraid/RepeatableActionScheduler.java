// Stand-in for the Smaato SDK's RepeatableActionScheduler (com.smaato.sdk.richmedia.mraid).
package com.smaato.sdk.richmedia.mraid;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;


public class RepeatableActionScheduler {
    public final AppBackgroundAwareHandler b;
    public final Runnable c;
    public final long e;

    public RepeatableActionScheduler(AppBackgroundAwareHandler handler, long delayMillis, Runnable action) {
        this.b = handler;
        this.c = action;
        this.e = delayMillis;
    }
}
