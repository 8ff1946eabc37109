// Stand-in for the Smaato SDK's b_2 (com.smaato.sdk.interstitial.csm).
package com.smaato.sdk.interstitial.csm;

public class b_2 {
    public final InterstitialCsmAdPresenter a;

    public b_2(InterstitialCsmAdPresenter presenter) {
        this.a = presenter;
    }
}
