// Stand-in for Smaato SDK's InterstitialAdPresenter
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener<InterstitialAdPresenter> {
        void onOpen(InterstitialAdPresenter presenter);

        void onClose(InterstitialAdPresenter presenter);

        void onAdUnload(InterstitialAdPresenter presenter);
    }

    default void onCloseClicked() {
    }

    default void onError() {
    }
}
