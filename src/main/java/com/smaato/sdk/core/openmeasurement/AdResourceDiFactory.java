/*
 * A ClassFactory whose constructor id picks one product per DI entry: ad resources, hashing and
 * file helpers, caches, web view clients, state machines, impression detection and image ad
 * loading. Most ids build a new object with no arguments. Id 3 returns a provider that builds an
 * ad repository per name from container entries. Ids without a case, 21 among them, give null.
 */
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.image.resourceloader.ImagePersistingStrategy;
import com.smaato.sdk.image.resourceloader.ImageNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.e_2;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporterImpl;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.Executors;

import app.leak.LeakGuard;
import violations.ViolationKey;

/** Merged factory of the core DI layers; id picks the product. */
public final class AdResourceDiFactory implements ClassFactory {
    public final int id;

    public AdResourceDiFactory(int id) {
        this.id = id;
    }

    @Override
    public Object get(DiConstructor c) {
        // Nothing is cached here; each get call builds again, apart from the constant charset and
        // string.
        switch (id) {
            case 0:
                return new OMImageResourceMapper();
            case 1:
            case 12:
                // Both ids return the empty string literal, which is the same interned object on
                // every call.
                return "";
            case 2:
                return new RawResourceLoader();
            case 3:
                // Each call of the provider builds a new repository with its own empty map and the
                // AdLoadersRegistry registered under the given name. UbErrorReporting is optional,
                // since getOrNull lets it be absent, and the logger is looked up on every call.
                return (DiAdRepository.Provider) name -> new e_2(DiLogLayer.getLoggerFrom(c), new HashMap(),
                        c.get(name, AdLoadersRegistry.class), AdLoader::new, c.getOrNull(UbErrorReporting.class));
            case 4:
                // Each configuration repository starts from its own empty map, with null as the
                // second argument.
                return new ConfigurationRepository(new HashMap(), null);
            case 5:
                return new Md5Digester();
            case 6:
                // A library constant, so every call returns the same Charset.
                return StandardCharsets.UTF_8;
            case 7:
                return new HexEncoder();
            case 8:
                return new BaseStoragePersistingStrategyFileUtils();
            case 9:
                return new AdCache();
            case 10:
                return new UbCache();
            case 11:
                return new LeakGuard();
            case 13:
                return Executors.newSingleThreadExecutor();
            case 14:
                return new ViolationKey();
            case 15:
                return new AdQualityViolationReporterImpl();
            case 16:
                return new BaseWebViewClient();
            case 17:
                return new BaseWebChromeClient();
            case 18:
                // Each call yields a new state machine that starts in INIT.
                return new StateMachine.Builder<AdStateMachine.Event, AdStateMachine.State>().setInitialState(AdStateMachine.State.INIT).build();
            case 19:
                // Ids 19 and 20 differ only in the state given to the detector: CREATED here and
                // IMPRESSED below.
                return new ImpressionDetector(AdStateMachine.State.CREATED);
            case 20:
                return new ImpressionDetector(AdStateMachine.State.IMPRESSED);
            case 22:
                return new ImageAdPresenterBuilderAdQualityViolationUtils();
            case 23:
                return new ImageAdResponseParser();
            case 24:
                // Fixed values, with a visibility ratio of 0.01 and a time of 0 ms, the same for
                // every call.
                return new VisibilityPrivateConfig.Builder().visibilityRatio(0.01).visibilityTimeMillis(0L).build();
            case 25:
                return new ResourceLoader();
            case 26:
            case 27:
                // Ids 13, 26 and 27 each create a separate single-thread executor on every call.
                return Executors.newSingleThreadExecutor();
            case 28:
                return new ImageNetworkResourceStreamPreparationStrategy();
            case 29:
                return new ImagePersistingStrategy();
            default:
                // Reached for 21 and for any id above 29 or below 0, so the container receives
                // null.
                return null;
        }
    }
}
