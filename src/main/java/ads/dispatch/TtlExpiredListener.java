/*
 * Routes a TTL expiry from an ad interactor to the presenter given at construction, and the action
 * code names the presenter kind. The kinds are banner CSM, the a_2 type, interstitial CSM,
 * rewarded CSM, HTML banner, and video for any other code. Each case casts the stored presenter,
 * so a code that doesn't match the presenter's real class fails with a ClassCastException only
 * when the TTL expires, not when the listener is built. The interactor argument is never read.
 */
package ads.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import app.csm.InterstitialCsmPresenterNotifier;
import app.imagemodule.AdListenerNotifier;
import app.richmedia.wiring.HtmlBannerPresenter;
import app.richmedia.wiring.PresenterEventConsumer;
import app.videoad.VideoAdPresenter;
import rewarded.RewardedPresenterConsumer;

public final class TtlExpiredListener implements AdInteractor.TtlListener {
    public final int action;
    public final BaseAdPresenter presenter;

    public TtlExpiredListener(BaseAdPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void onTTLExpired(AdInteractor adInteractor) {
        switch (this.action) {
            case 0: {
                BannerCsmAdPresenterImpl bannerPresenter = (BannerCsmAdPresenterImpl) this.presenter;
                // ListenerNotifier code 4 is the branch that calls onTTLExpired with this
                // presenter.
                Objects.onNotNull(bannerPresenter.j, new ListenerNotifier(bannerPresenter, 4));
                break;
            }
            case 1: {
                com.smaato.sdk.image.ad.a_2 imagePresenter = (com.smaato.sdk.image.ad.a_2) this.presenter;
                // The result of h.get() is cast to a banner listener before it is passed on with
                // notifier code 1.
                Objects.onNotNull((BannerAdPresenter.Listener) imagePresenter.h.get(), new AdListenerNotifier(imagePresenter, 1));
                break;
            }
            case 2: {
                InterstitialCsmAdPresenterImpl interstitialPresenter = (InterstitialCsmAdPresenterImpl) this.presenter;
                Objects.onNotNull(interstitialPresenter.f, new InterstitialCsmPresenterNotifier(interstitialPresenter, 1));
                break;
            }
            case 3: {
                RewardedCsmAdPresenterImpl rewardedPresenter = (RewardedCsmAdPresenterImpl) this.presenter;
                Objects.onNotNull(rewardedPresenter.f, new RewardedPresenterConsumer(rewardedPresenter, 3));
                break;
            }
            case 4: {
                HtmlBannerPresenter htmlPresenter = (HtmlBannerPresenter) this.presenter;
                Objects.onNotNull((BannerAdPresenter.Listener) htmlPresenter.listener.get(), new PresenterEventConsumer(htmlPresenter, 3));
                break;
            }
            // Video presenters handle expiry through their own onTTLExpired instead of through a
            // listener notifier.
            default:
                ((VideoAdPresenter)this.presenter).onTTLExpired();
                break;
        }
    }
}
