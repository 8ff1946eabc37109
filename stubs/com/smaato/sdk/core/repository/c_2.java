// Stand-in for the Smaato SDK repository's loader listener (emitter, registry, strategy)
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.flow.Emitter;

public class c_2 implements AdLoader.Listener {
    public final Emitter emitter;
    public final AdLoadersRegistry registry;
    public final AdTypeStrategy strategy;

    public c_2(Emitter emitter, AdLoadersRegistry registry, AdTypeStrategy strategy) {
        this.emitter = emitter;
        this.registry = registry;
        this.strategy = strategy;
    }

    @Override
    public void onAdLoadSuccess(AdLoader adLoader, AdPresenter adPresenter) {
    }

    @Override
    public void onAdLoadError(AdLoader adLoader, AdLoaderException exception) {
    }
}
