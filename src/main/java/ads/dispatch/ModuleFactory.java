/*
 * Builds dependency-injection products for several ad modules from one stored target, with the
 * branch picked by an integer kind fixed at construction. Kinds 0, 5 and 6 turn a banner,
 * interstitial or rewarded module into an ad loader plugin, after checking that the module's list
 * is set. Kinds 1 and 3 hand back the target itself, and kind 2 builds a config checker from
 * expected manifest entries. Kind 4 and every other kind build a visibility tracker creator from
 * an image or video module. Each build pulls its remaining collaborators from the DiConstructor
 * passed to get.
 */
package ads.dispatch;

import android.app.Application;

import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.InterstitialServerAdFormatResolvingFunction;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdLoaderPlugin;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are fixed at construction; the target must be of the type its kind expects, or the cast
 * in get throws ClassCastException.
 */
public final class ModuleFactory implements ClassFactory {
    public final int kind;
    public final Object target;

    public ModuleFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which module object the target is and what gets built from it.
    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0: {
                BannerModuleInterface bannerModule = (BannerModuleInterface) this.target;
                List modules = bannerModule.a;
                // A null list is treated as init not yet called, and stops the build with an error
                // naming the banner module.
                if (modules == null) {
                    throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-banner");
                }
                // Each loader plugin gets a lookup over the same DiConstructor, built with a
                // distinct number per module: 1 here, 4 for interstitial, 6 for rewarded.
                AdPresenterBuilderLookup builderLookup = new AdPresenterBuilderLookup(diConstructor, 1);
                List adFormats = BannerModuleInterface.d;
                String moduleLabel = bannerModule.c;
                // The extras provider is fetched under the module's own DI name, not by type
                // alone.
                AdRequestExtrasProvider extrasProvider = diConstructor.get(bannerModule.moduleDiName(), AdRequestExtrasProvider.class);
                return new BannerAdLoaderPlugin(modules, builderLookup, adFormats, moduleLabel, extrasProvider);
            }
            // Kinds 1 and 3 return the target as is, only cast to the expected type.
            case 1:
                return (Application) this.target;
            case 2: {
                ExpectedManifestEntries entries = (ExpectedManifestEntries) this.target;
                Logger logger = DiLogLayer.getLoggerFrom(diConstructor);
                // The checker combines the supplied manifest expectations with the app metadata
                // and logger taken from the container.
                AppMetaData appMetaData = diConstructor.get(AppMetaData.class);
                return new AppConfigChecker(logger, entries, appMetaData);
            }
            case 3:
                return (AdPresenterNameShaper) this.target;
            case 4: {
                ImageModuleInterface imageModule = (ImageModuleInterface) this.target;
                VisibilityPrivateConfig config = diConstructor.get(imageModule.moduleDiName(), VisibilityPrivateConfig.class);
                Logger logger = DiLogLayer.getLoggerFrom(diConstructor);
                // Ratio and time come from the visibility config registered under the image
                // module's name; the same name also labels the tracker creator.
                double visibilityRatio = config.getVisibilityRatio();
                long visibilityTimeMillis = config.getVisibilityTimeMillis();
                AppBackgroundDetector detector = diConstructor.get(AppBackgroundDetector.class);
                String diName = imageModule.moduleDiName();
                return new VisibilityTrackerCreator(logger, visibilityRatio, visibilityTimeMillis, detector, diName);
            }
            case 5: {
                InterstitialModuleInterface interstitialModule = (InterstitialModuleInterface) this.target;
                List modules = interstitialModule.a;
                if (modules == null) {
                    throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-interstitial");
                }
                AdPresenterBuilderLookup builderLookup = new AdPresenterBuilderLookup(diConstructor, 4);
                // The static format list feeds both the format-resolving function and the plugin
                // itself.
                List adFormats = InterstitialModuleInterface.d;
                InterstitialServerAdFormatResolvingFunction formatFunction = new InterstitialServerAdFormatResolvingFunction(adFormats);
                AdRequestExtrasProvider extrasProvider = diConstructor.get(interstitialModule.moduleDiName(), AdRequestExtrasProvider.class);
                String moduleLabel = interstitialModule.c;
                return new InterstitialAdLoaderPlugin(modules, builderLookup, formatFunction, extrasProvider, adFormats, moduleLabel);
            }
            case 6: {
                RewardedAdModuleInterface rewardedModule = (RewardedAdModuleInterface) this.target;
                ArrayList modules = rewardedModule.a;
                // Same init guard as the banner branch, for the rewarded module's list.
                if (modules == null) {
                    throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-rewarded-ads");
                }
                AdPresenterBuilderLookup builderLookup = new AdPresenterBuilderLookup(diConstructor, 6);
                AdRequestExtrasProvider extrasProvider = diConstructor.get(rewardedModule.moduleDiName(), AdRequestExtrasProvider.class);
                // Unlike banner and interstitial, the rewarded label is read from a static field.
                String moduleLabel = RewardedAdModuleInterface.c;
                return new RewardedAdLoaderPlugin(modules, builderLookup, extrasProvider, moduleLabel);
            }
            // Every kind outside 0 to 6 lands here and needs a video module target; it mirrors
            // kind 4 with the video module's config and DI name.
            default: {
                VideoModuleInterface videoModule = (VideoModuleInterface) this.target;
                VisibilityPrivateConfig config = diConstructor.get(videoModule.moduleDiName(), VisibilityPrivateConfig.class);
                Logger logger = DiLogLayer.getLoggerFrom(diConstructor);
                double visibilityRatio = config.getVisibilityRatio();
                long visibilityTimeMillis = config.getVisibilityTimeMillis();
                AppBackgroundDetector detector = diConstructor.get(AppBackgroundDetector.class);
                String diName = videoModule.moduleDiName();
                return new VisibilityTrackerCreator(logger, visibilityRatio, visibilityTimeMillis, detector, diName);
            }
        }
    }
}
