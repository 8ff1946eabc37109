// Stand-in for the Smaato SDK's CsmAdStateMachine (com.smaato.sdk.core.csm).
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.StateMachine;

public final class CsmAdStateMachine {
    public static StateMachine newInstance() {
        return new StateMachine.Builder<>().setInitialState(AdStateMachine.State.INIT).build();
    }
}
