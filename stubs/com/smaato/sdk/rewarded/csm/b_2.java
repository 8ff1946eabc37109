// Stand-in for the Smaato SDK's b_2 (com.smaato.sdk.rewarded.csm).
package com.smaato.sdk.rewarded.csm;

public class b_2 {
    public final RewardedCsmAdPresenter a;

    public b_2(RewardedCsmAdPresenter presenter) {
        this.a = presenter;
    }
}
