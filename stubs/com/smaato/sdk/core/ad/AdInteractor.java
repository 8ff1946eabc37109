// Stand-in for Smaato SDK's AdInteractor
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import java.util.ArrayList;
import java.util.List;

public abstract class AdInteractor<T extends AdObject> {
    public interface TtlListener {
        void onTTLExpired(AdInteractor adInteractor);
    }

    private final T object;
    private final StateMachine stateMachine;
    private final List<TtlListener> ttlListeners = new ArrayList<>();

    public AdInteractor(T adObject, StateMachine stateMachine, OneTimeActionFactory oneTimeActionFactory) {
        this.object = adObject;
        this.stateMachine = stateMachine;
    }

    public T getAdObject() {
        return object;
    }

    public void onEvent(AdStateMachine.Event event) {
        stateMachine.onEvent(event);
    }

    public void addStateListener(StateMachine.Listener listener) {
        stateMachine.addListener(listener);
    }

    public void removeStateListener(StateMachine.Listener listener) {
        stateMachine.deleteListener(listener);
    }

    public void addTtlListener(TtlListener listener) {
        // Listeners are only collected here and never called; the library notifies them when the
        // ad's TTL runs out.
        ttlListeners.add(listener);
    }
}
