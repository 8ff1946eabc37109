// Stand-in for Smaato SDK's ImpressionDetector
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.StateMachine;

public final class ImpressionDetector {
    public interface Callback {
        void onImpressionStateDetected();
    }

    private final AdStateMachine.State impressionState;
    private Callback callback;
    public final StateMachine.Listener stateListener = (oldState, newState, metadata) -> {
        Callback c = ImpressionDetector.this.callback;
        if (newState == ImpressionDetector.this.impressionState && c != null) c.onImpressionStateDetected();
    };

    public ImpressionDetector(AdStateMachine.State impressionState) {
        this.impressionState = impressionState;
    }

    public void setOnImpressionStateDetectedCallback(Callback callback) {
        this.callback = callback;
    }
}
