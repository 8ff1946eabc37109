// Stand-in for the Smaato SDK's DiRewardedAdRepositoryLayer (com.smaato.sdk.rewarded.repository).
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiRewardedAdRepositoryLayer {
    public static final AdStateMachine.State a = AdStateMachine.State.COMPLETE;

    public static DiRegistry createRegistry() {
        return new DiRegistry();
    }
}
