// Stand-in for Smaato SDK's MraidStateMachineFactory
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidStateMachineFactory {
    public enum State {
        LOADING
    }

    public final State initialState;

    public MraidStateMachineFactory(State initialState) {
        this.initialState = initialState;
    }
}
