// Stand-in for Smaato SDK's AdPresenterBuilder
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {
    enum Error {
        GENERIC
    }

    interface Listener {
        void onAdPresenterBuildSuccess(AdPresenterBuilder builder, AdPresenter presenter);

        void onAdPresenterBuildError(AdPresenterBuilder builder, AdPresenterBuilderException error);
    }
}
