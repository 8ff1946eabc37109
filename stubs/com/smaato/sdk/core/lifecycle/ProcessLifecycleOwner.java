// Stand-in for the Smaato SDK's ProcessLifecycleOwner (com.smaato.sdk.core.lifecycle).
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
