// Stand-in for Smaato SDK's Timer
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    interface Listener {
        void onTimePassed();
    }

    void start(Listener listener);
}
