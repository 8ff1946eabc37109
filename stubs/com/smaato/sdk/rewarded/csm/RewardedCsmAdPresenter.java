// Stand-in for the Smaato SDK's RewardedCsmAdPresenter (com.smaato.sdk.rewarded.csm).
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface RewardedCsmAdPresenter extends RewardedAdPresenter, CsmAdPresenter {
    interface Listener extends CsmAdPresenter.Listener<RewardedCsmAdPresenter> {
        void onAdReward(RewardedCsmAdPresenter presenter);

        void onAdStarted(RewardedCsmAdPresenter presenter);

        void onAdError(RewardedCsmAdPresenter presenter);

        void onAdClosed(RewardedCsmAdPresenter presenter);
    }
}
