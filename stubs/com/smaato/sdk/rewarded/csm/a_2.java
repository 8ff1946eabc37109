// Stand-in for the Smaato SDK's a_2 (com.smaato.sdk.rewarded.csm).
package com.smaato.sdk.rewarded.csm;

public class a_2 {
    public final RewardedCsmAdImpl a;

    public a_2(RewardedCsmAdImpl ad) {
        this.a = ad;
    }
}
