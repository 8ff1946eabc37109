// Stand-in for the Smaato SDK's a_2 (com.smaato.sdk.interstitial.csm).
package com.smaato.sdk.interstitial.csm;

public class a_2 {
    public final InterstitialCsmAdImpl a;

    public a_2(InterstitialCsmAdImpl ad) {
        this.a = ad;
    }
}
