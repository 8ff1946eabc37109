/*
 * Maps an input to a DI lookup result. The branch is fixed at construction by functionId, and the
 * lookup context is held in target. Ids 0 to 8 treat target as a DiConstructor and ask
 * DiAdLayer.tryGetOrNull for a builder or loader plugin under a name. Every other id treats target
 * as an AdPresenterNameShaper and builds a DiRegistry from a module interface. BannerDiFactory
 * creates an instance with id 0 to hand to BannerCsmAdLoaderPlugin.
 */
package ads.dispatch;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.NullableFunction;

import app.csm.InterstitialCsmAdPresenterBuilder;
import rewarded.RewardedPresenterBuilder;

/**
 * Looks up ad presenter builders, ad loader plugins and module registries, selected by the function id.
 */
public final class AdPresenterBuilderLookup implements NullableFunction {
    /**
     * Chooses the branch in apply; any value outside 0 to 8, negative values included, takes the
     * registry-building default branch.
     */
    public final int functionId;
    /**
     * The required type depends on functionId: a DiConstructor for ids 0 to 8 and an
     * AdPresenterNameShaper otherwise; a mismatch fails with ClassCastException only once apply
     * runs.
     */
    public final Object target;

    public AdPresenterBuilderLookup(Object target, int functionId) {
        this.functionId = functionId;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        switch (functionId) {
            case 0:
                // The input is the DI name as a String; the lookup asks for
                // BannerCsmAdPresenterBuilder under that name, and the result is cast to
                // AdPresenterBuilder.
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) target, (String) o,
                        BannerCsmAdPresenterBuilder.class);
            case 1:
                {
                    DiConstructor constructor = (DiConstructor) target;
                    AdPresenterModuleInterface moduleInterface = (AdPresenterModuleInterface) o;
                    // The input is a module interface whose moduleDiName supplies the name, so a
                    // null input throws NullPointerException at this call.
                    return (AdLoaderPlugin) DiAdLayer.tryGetOrNull(constructor, moduleInterface.moduleDiName(),
                            AdLoaderPlugin.class);
                }
            case 2:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) target, (String) o,
                        AdPresenterBuilder.class);
            case 3:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) target, (String) o,
                        InterstitialCsmAdPresenterBuilder.class);
            case 4:
                {
                    DiConstructor constructor = (DiConstructor) target;
                    AdPresenterModuleInterface moduleInterface = (AdPresenterModuleInterface) o;
                    return (AdLoaderPlugin) DiAdLayer.tryGetOrNull(constructor, moduleInterface.moduleDiName(),
                            AdLoaderPlugin.class);
                }
            case 5:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) target, (String) o,
                        RewardedPresenterBuilder.class);
            case 6:
                {
                    DiConstructor constructor = (DiConstructor) target;
                    AdPresenterModuleInterface moduleInterface = (AdPresenterModuleInterface) o;
                    // A null module yields null without touching the DI graph.
                    return moduleInterface == null ? null
                            : (AdLoaderPlugin) DiAdLayer.tryGetOrNull(constructor, moduleInterface.moduleDiName(),
                            AdLoaderPlugin.class);
                }
            case 7:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) target, (String) o,
                        AdPresenterBuilder.class);
            case 8:
                return (AdPresenterBuilder) DiAdLayer.tryGetOrNull((DiConstructor) target, (String) o,
                        AdPresenterBuilder.class);
            default:
                {
                    AdPresenterNameShaper shaper = (AdPresenterNameShaper) target;
                    AdPresenterModuleInterface moduleInterface =
                            Objects.requireNonNull((AdPresenterModuleInterface) o);
                    Objects.requireNonNull(moduleInterface);
                    // The registry starts from an AdEventConsumer built from the module and the
                    // value 9, then takes entries in call order: for a module M, first
                    // M.moduleDiRegistry(), then M.moduleAdPresenterDiRegistry(shaper).
                    return DiRegistry.of(new AdEventConsumer(moduleInterface, 9))
                            .addFrom(moduleInterface.moduleDiRegistry())
                            .addFrom(moduleInterface.moduleAdPresenterDiRegistry(shaper));
                }
        }
    }
}
