// Stand-in for Smaato SDK's BannerAdPresenter
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener<BannerAdPresenter> {
        void onAdExpanded(BannerAdPresenter presenter);

        void onAdUnload(BannerAdPresenter presenter);

        void onAdClosed();

        void onAdResized();
    }
}
