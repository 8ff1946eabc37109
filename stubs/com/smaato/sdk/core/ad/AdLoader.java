// Stand-in for the Smaato SDK's AdLoader (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public class AdLoader {
    public enum Error {
        INTERNAL, CONFIGURATION_ERROR
    }

    public interface Listener {
        void onAdLoadSuccess(AdLoader adLoader, AdPresenter adPresenter);

        void onAdLoadError(AdLoader adLoader, AdLoaderException exception);
    }
}
