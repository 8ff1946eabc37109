// Stand-in for Smaato SDK's RewardedAdPresenter
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener<RewardedAdPresenter> {
        void onClose(RewardedAdPresenter presenter);

        void onStart(RewardedAdPresenter presenter);

        void onCompleted(RewardedAdPresenter presenter);
    }

    default void onCloseClicked() {
    }

    interface OnCloseEnabledListener {
        void onClose(RewardedAdPresenter presenter);

        void onCloseEnabled(RewardedAdPresenter presenter);
    }
}
