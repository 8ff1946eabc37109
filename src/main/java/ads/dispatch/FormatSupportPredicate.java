/*
 * Tests whether a presenter module supports one fixed ad format for a presenter type chosen by
 * kind: 0 checks banner presenters, 1 interstitial presenters, and any other value rewarded
 * presenters.
 */
package ads.dispatch;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

public final class FormatSupportPredicate implements Predicate {
    public final int kind;
    public final AdFormat format;

    public FormatSupportPredicate(AdFormat format, int kind) {
        this.kind = kind;
        this.format = format;
    }

    @Override
    public final boolean test(Object obj) {
        if (kind == 0) {
            return ((AdPresenterModuleInterface) obj).isFormatSupported(this.format, BannerAdPresenter.class);
        }
        // Kinds other than 0 and 1, for example 2 or -1, all reach the rewarded check; each test
        // casts its argument to a presenter module interface.
        if (kind != 1) {
            return ((AdPresenterModuleInterface) obj).isFormatSupported(this.format, RewardedAdPresenter.class);
        }
        return ((AdPresenterModuleInterface) obj).isFormatSupported(this.format, InterstitialAdPresenter.class);
    }
}
