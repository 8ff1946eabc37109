/*
 * When the interactor triggers an impression, calls onAdImpressed on the presenter's listener
 * through PresenterEventConsumer type 2. If the listener reference has been cleared, nothing is
 * called.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

public final class InteractorImpressionCallback implements RichMediaAdInteractor.Callback {

    public final HtmlBannerPresenter presenter;

    public InteractorImpressionCallback(HtmlBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onImpressionTriggered() {
        final HtmlBannerPresenter presenter = this.presenter;
        Objects.onNotNull((BannerAdPresenter.Listener) presenter.listener.get(), new PresenterEventConsumer(presenter, 2));
    }
}
