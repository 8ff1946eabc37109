// Stand-in for Smaato SDK's StateMachine
package com.smaato.sdk.core.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateMachine<E, S> {
    public interface Listener {
        void onStateChanged(Object oldState, Object newState, Metadata metadata);
    }

    private final Map<E, List<List<S>>> transitions;
    private final List<Listener> listeners = new ArrayList<>();
    private S state;

    StateMachine(S initial, Map<E, List<List<S>>> transitions) {
        this.state = initial;
        this.transitions = transitions;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void deleteListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onEvent(E event) {
        List<List<S>> paths = transitions.get(event);
        if (paths == null) return;
        for (List<S> path : paths) {
            if (path.get(0) == state) {
                for (S next : path.subList(1, path.size())) {
                    S old = state;
                    state = next;
                    for (Listener l : new ArrayList<>(listeners)) l.onStateChanged(old, next, new Metadata());
                }
                return;
            }
        }
    }

    public static final class Builder<E, S> {
        private S initial;
        private final Map<E, List<List<S>>> transitions = new HashMap<>();

        public Builder<E, S> setInitialState(S state) {
            this.initial = state;
            return this;
        }

        public Builder<E, S> addTransition(E event, List<S> path) {
            transitions.computeIfAbsent(event, k -> new ArrayList<>()).add(path);
            return this;
        }

        public StateMachine<E, S> build() {
            return new StateMachine<>(initial, transitions);
        }
    }
}
