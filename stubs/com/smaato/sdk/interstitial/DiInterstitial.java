// Stand-in for the Smaato SDK's DiInterstitial (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.AdStateMachine;

public final class DiInterstitial {
    public static final AdStateMachine.State a = AdStateMachine.State.IMPRESSED;
}
