// Stand-in for the Smaato SDK's CsmAdPresenter (com.smaato.sdk.core.csm).
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdPresenter;


public interface CsmAdPresenter extends AdPresenter {
    interface Listener<P extends CsmAdPresenter> extends AdPresenter.Listener<P> {
        void onAdLoaded(P presenter);

        void onAdFailedToLoad(P presenter);
    }
}
