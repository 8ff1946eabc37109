/*
 * Creates one of thirty kinds of objects for a DiConstructor, picking by factoryId in a single
 * switch. Ids 0 to 28 each build a fixed type, and any other id returns the Application's default
 * SharedPreferences. Many branches pull their own dependencies back out of the same constructor,
 * by type or by string name, so those entries must be resolvable when get runs. Most branches
 * create a fresh object on every call, while a few return results from static or library
 * accessors.
 */
package ads.dispatch;

import android.app.Application;
import android.preference.PreferenceManager;

import com.smaato.sdk.banner.ad.BannerAutoReloadConfig;
import com.smaato.sdk.banner.csm.BannerCsmAdLoaderPlugin;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.ad.o_2;
import com.smaato.sdk.core.ad.p_2;
import com.smaato.sdk.core.api.VideoTypeAdRequestExtrasProvider;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.config.Configuration;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.csm.CsmAdStateMachine;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.flow.SdkSchedulers;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core_light.BuildConfig;

import app.ads.FlexibleCodec;

/**
 * Creates the DI instance selected by the factory id.
 */
public final class BannerDiFactory implements ClassFactory {
    /**
     * Fixed at construction, so an instance always builds the same kind of object.
     */
    public final int factoryId;

    public BannerDiFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        switch (factoryId) {
            case 0:
                // The lookup with id 0 resolves presenter builders as BannerCsmAdPresenterBuilder,
                // using the name the plugin passes in.
                return new BannerCsmAdLoaderPlugin(constructor.get(AdPresenterNameShaper.class),
                        new AdPresenterBuilderLookup(constructor, 0));
            case 1:
                return new ImpressionDetector(AdStateMachine.State.CREATED);
            case 2:
                return CsmAdStateMachine.newInstance();
            case 3:
                // Builds a VisibilityPrivateConfig with a visibility ratio of 0.01 and zero
                // milliseconds, the two values BannerCsmFactory's tracker creator reads from such
                // a config.
                return new VisibilityPrivateConfig.Builder().visibilityRatio(0.01).visibilityTimeMillis(0L).build();
            case 4:
                return new BannerAutoReloadConfig();
            case 5:
                // The string keys here must match the names under which the auto reload policy,
                // the repository provider argument and the key value holder are registered.
                // "BannerModuleInterface" serves both as the repository provider's argument and as
                // the holder's name.
                return new BannerViewLoader(DiLogLayer.getLoggerFrom(constructor),
                        constructor.get("BANNER_AUTO_RELOAD_CONFIG", AutoReloadPolicy.class),
                        constructor.get(AppBackgroundAwareHandler.class), constructor.get(SdkConfiguration.class),
                        DiNetworkLayer.getNetworkStateMonitorFrom(constructor),
                        constructor.get(LeakProtection.class),
                        constructor.get(DiAdRepository.Provider.class).apply("BannerModuleInterface"),
                        constructor.get("BannerModuleInterface", SharedKeyValuePairsHolder.class),
                        constructor.get(Schedulers.class), constructor.get(BlockingUtils.class));
            case 6:
                return new VideoTypeAdRequestExtrasProvider("outstream");
            case 7:
                // Binds the helper to the main scheduler taken from the shared Schedulers.
                return new BlockingUtils(constructor.get(Schedulers.class).main());
            case 8:
                return new SharedKeyValuePairsHolder();
            case 9:
                // Reads its config under "AUTO_RELOAD_CONFIG_NAME", a different key from the
                // "BANNER_AUTO_RELOAD_CONFIG" policy that BannerViewLoader requests.
                return new AutoReloadPolicy(DiLogLayer.getLoggerFrom(constructor),
                        constructor.get("AUTO_RELOAD_CONFIG_NAME", AutoReloadConfig.class),
                        constructor.get(AppBackgroundAwareHandler.class));
            case 10:
                // Configurations come from the repository registered under
                // "BannerModuleInterface".
                return new MultipleAdLoadersRegistry(constructor.get("BannerModuleInterface",
                        ConfigurationRepository.class), DiLogLayer.getLoggerFrom(constructor));
            case 11:
                // The cast fails with ClassCastException if the provider returns another type.
                return (ConfigurationRepository) constructor.get(DiConfiguration.Provider.class)
                        .apply(new Configuration(20, BannerModuleInterface.e));
            case 12:
                return new SdkConfiguration();
            case 13:
                // Returns a compile-time String constant, so every call yields the same value.
                return BuildConfig.SOMA_API_URL;
            case 14:
                return new AppMetaData(constructor.get(Application.class), DiLogLayer.getLoggerFrom(constructor));
            case 15:
                return new SdkConfigHintBuilder();
            case 16:
                return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(constructor));
            case 17:
                return new HeaderUtils();
            case 18:
                return new SdkSchedulers();
            case 19:
                // p_2 here and o_2 at id 26 receive the whole constructor rather than resolved
                // dependencies.
                return new p_2(constructor);
            case 20:
                return new FullscreenAdDimensionMapper();
            case 21:
                return new RequestInfoMapper();
            case 22:
                // DataCollector is fetched twice, once as a dependency and once to read its system
                // info at construction time.
                return new RequestInfoProvider(constructor.get(DataCollector.class),
                        constructor.get(SomaGdprDataSource.class), constructor.get(SomaLgpdDataSource.class),
                        constructor.get(SdkConfiguration.class), constructor.get(DataCollector.class).getSystemInfo());
            case 23:
                // Each call gets its own handler from Threads.newUiHandler(); id 24 does the same.
                return new AppBackgroundAwareHandler(DiLogLayer.getLoggerFrom(constructor), Threads.newUiHandler(),
                        constructor.get(AppBackgroundDetector.class));
            case 24:
                return new OneTimeActionFactory(Threads.newUiHandler());
            case 25:
                return new FlexibleCodec(null);
            case 26:
                return new o_2(constructor);
            case 27:
                return new CsmAdResponseParser(DiLogLayer.getLoggerFrom(constructor));
            case 28:
                return new AdLoaderAdQualityViolationUtils(constructor.get(AdQualityViolationReporter.class));
            default:
                // Any id outside 0 to 28 lands here and returns the Application's default
                // SharedPreferences.
                return PreferenceManager.getDefaultSharedPreferences(constructor.get(Application.class));
        }
    }
}
