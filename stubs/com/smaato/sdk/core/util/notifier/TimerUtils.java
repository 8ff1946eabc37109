// Stand-in for the Smaato SDK's TimerUtils (com.smaato.sdk.core.util.notifier).
package com.smaato.sdk.core.util.notifier;

public final class TimerUtils {
    public static Timer createSingleTimer(long delayMillis) {
        return listener -> {
        };
    }
}
