// Stand-in for the Smaato SDK's InterstitialCsmAdPresenter (com.smaato.sdk.interstitial.csm).
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;


public interface InterstitialCsmAdPresenter extends InterstitialAdPresenter, CsmAdPresenter {
    interface Listener extends CsmAdPresenter.Listener<InterstitialCsmAdPresenter> {
        void onAdOpened(InterstitialCsmAdPresenter presenter);

        void onAdClosed(InterstitialCsmAdPresenter presenter);
    }
}
