// Stand-in for the Smaato SDK's RewardedCsmAdPresenterImpl (com.smaato.sdk.rewarded.csm).
package com.smaato.sdk.rewarded.csm;

import android.content.Context;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.ui.AdContentView;


public class RewardedCsmAdPresenterImpl extends BaseAdPresenter implements RewardedCsmAdPresenter {
    public final SMARewardedNetworkEvent networkEvent;
    public RewardedCsmAdPresenter.Listener f;

    public RewardedCsmAdPresenterImpl(CsmAdInteractor adInteractor, Logger logger, SMARewardedNetworkEvent networkEvent) {
        super(adInteractor);
        this.networkEvent = networkEvent;
    }

    /**
     * Gives null here, where the SDK presenter returns the ad's view.
     */
    @Override
    public AdContentView getAdContentView(Context context) {
        return null;
    }

    @Override
    public void onDestroy() {
    }
}
