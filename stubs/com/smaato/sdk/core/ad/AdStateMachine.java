// Stand-in for Smaato SDK's AdStateMachine
package com.smaato.sdk.core.ad;

public final class AdStateMachine {
    public enum State {
        INIT, CREATED, ON_SCREEN, IMPRESSED, CLICKED, COMPLETE, TO_BE_DELETED
    }

    public enum Event {
        INITIALISE, ADDED_ON_SCREEN, IMPRESSION, CLICK, AD_ERROR, CLOSE, EXPIRE_TTL, DESTROY
    }
}
