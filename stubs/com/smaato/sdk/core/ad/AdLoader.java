// Stand-in for the Smaato SDK's AdLoader (com.smaato.sdk.core.ad); its calls keep their arguments, nothing loads.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.repository.AdTypeStrategy;

import java.util.Map;

public class AdLoader {
    public Listener listener;
    public Map objectExtras;
    public AdRequest request;
    public AdTypeStrategy strategy;
    public ApiAdResponse response;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setObjectExtras(Map objectExtras) {
        this.objectExtras = objectExtras;
    }

    /**
     * The listener is never called here, so neither success nor error reaches the caller; the
     * library reports one of them.
     */
    public void requestAd(AdRequest request, AdTypeStrategy strategy) {
        this.request = request;
        this.strategy = strategy;
    }

    public void buildAdPresenter(AdTypeStrategy strategy, AdRequest request, ApiAdResponse response) {
        this.strategy = strategy;
        this.request = request;
        this.response = response;
    }

    public enum Error {
        INTERNAL, CONFIGURATION_ERROR, NO_AD, TTL_EXPIRED
    }

    public interface Listener {
        void onAdLoadSuccess(AdLoader adLoader, AdPresenter adPresenter);

        void onAdLoadError(AdLoader adLoader, AdLoaderException exception);
    }
}
