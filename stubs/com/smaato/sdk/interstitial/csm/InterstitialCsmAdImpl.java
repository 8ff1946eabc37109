// Stand-in for the Smaato SDK's InterstitialCsmAdImpl (com.smaato.sdk.interstitial.csm).
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;


public class InterstitialCsmAdImpl extends InterstitialAd {
    public final InterstitialCsmAdPresenter a;
    public final EventListener b;

    public InterstitialCsmAdImpl(InterstitialCsmAdPresenter presenter, EventListener eventListener) {
        this.a = presenter;
        this.b = eventListener;
    }
}
