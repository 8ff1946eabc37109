// Stand-in for the Smaato SDK's TimerUtils (com.smaato.sdk.core.util.notifier).
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;
import android.os.Looper;

public final class TimerUtils {
    public static Timer createSingleTimer(long delayMillis) {
        return listener -> new Handler(Looper.getMainLooper()).postDelayed(listener::onTimePassed, delayMillis);
    }
}
