/*
 * Applies one of three behaviours to its argument, chosen by kind: kind 0 reports whether any
 * banner presenter module supports a given AdFormat, kind 1 turns an AdDimension into its size
 * name, and any other kind asks the format question of interstitial modules. The format answers
 * come from Lists.any with a FormatSupportPredicate of kind 0 or 1, so banner or interstitial
 * presenter classes are tested, and are returned boxed as a Boolean.
 */
package ads.dispatch;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import java.util.List;

public final class ModuleFunction implements Function {
    public final int kind;
    public final Object target;

    public ModuleFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        if (kind == 0) {
            List modules = ((BannerModuleInterface) this.target).a;
            // A null module list means the banner module's init was not called, and fails before
            // any format test.
            if (modules == null) {
                throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-banner");
            }
            return Boolean.valueOf(Lists.any(modules, new FormatSupportPredicate((AdFormat) obj, 0)));
        }
        if (kind == 1) {
            // Maps an ad dimension to its request name.
            AdDimension dimension = (AdDimension) obj;
            // A null dimension makes this enum switch throw NullPointerException; unlisted
            // constants reach the default and throw with a message of the form Unexpected
            // AdDimension followed by the value.
            switch (dimension) {
                case XX_LARGE:
                    return "xxlarge";
                case X_LARGE:
                    return "xlarge";
                case LARGE:
                    return "large";
                case MEDIUM:
                    return "medium";
                case SMALL:
                    return "small";
                case MEDIUM_RECTANGLE:
                    return "medrect";
                case SKYSCRAPER:
                    return "sky";
                case LEADERBOARD:
                    return "leader";
                case FULLSCREEN_PORTRAIT:
                    return "full_320x480";
                case FULLSCREEN_LANDSCAPE:
                    return "full_480x320";
                case FULLSCREEN_PORTRAIT_TABLET:
                    return "full_768x1024";
                case FULLSCREEN_LANDSCAPE_TABLET:
                    return "full_1024x768";
                default:
                    throw new IllegalArgumentException(String.format("Unexpected %s: %s", "AdDimension", dimension));
            }
        }
        // Every kind other than 0 and 1 runs this interstitial branch, with the same init guard as
        // the banner one.
        List modules = ((InterstitialModuleInterface) this.target).a;
        if (modules == null) {
            throw new IllegalStateException("init() method should have been called first for this module: smaato-sdk-interstitial");
        }
        return Boolean.valueOf(Lists.any(modules, new FormatSupportPredicate((AdFormat) obj, 1)));
    }
}
