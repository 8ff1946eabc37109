// Stand-in for the Smaato SDK's InterstitialCsmAdPresenterImpl (com.smaato.sdk.interstitial.csm).
package com.smaato.sdk.interstitial.csm;

import android.content.Context;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.ui.AdContentView;


public class InterstitialCsmAdPresenterImpl extends BaseAdPresenter implements InterstitialCsmAdPresenter {
    public final SMAInterstitialNetworkEvent networkEvent;
    public InterstitialCsmAdPresenter.Listener f;

    public InterstitialCsmAdPresenterImpl(CsmAdInteractor adInteractor, Logger logger, SMAInterstitialNetworkEvent networkEvent) {
        super(adInteractor);
        this.networkEvent = networkEvent;
    }

    /**
     * Gives null here, where the SDK presenter returns the view that shows the ad.
     */
    @Override
    public AdContentView getAdContentView(Context context) {
        return null;
    }

    @Override
    public void onDestroy() {
    }
}
