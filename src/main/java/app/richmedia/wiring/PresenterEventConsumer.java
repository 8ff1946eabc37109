/*
 * Carries out one presenter-related action, chosen by type, on the object passed to accept. Types
 * 0 and 1 destroy a content view or a visibility tracker and drop the presenter's reference to it.
 * Types 2 and 3 call onAdImpressed or onTTLExpired on a banner listener, and any other value calls
 * onAdClicked, each with the presenter as the source. AdStateListener uses 4 for clicks and
 * InteractorImpressionCallback uses 2.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class PresenterEventConsumer implements Consumer {

    /**
     * Must match the kind of object accept will receive: 0 takes a RichMediaAdContentView, 1 a
     * RichMediaVisibilityTracker, and anything else a BannerAdPresenter.Listener. Otherwise the
     * cast throws ClassCastException.
     */
    public final int type;
    public final HtmlBannerPresenter presenter;

    public PresenterEventConsumer(HtmlBannerPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.type) {
            case 0: {
                final HtmlBannerPresenter presenter = this.presenter;
                final RichMediaAdContentView view = (RichMediaAdContentView) arg;
                presenter.getClass();
                // Destroys the given view first, then clears the presenter's reference to it.
                view.destroy();
                presenter.contentViewReference.clear();
                return;
            }
            case 1: {
                final HtmlBannerPresenter presenter = this.presenter;
                final RichMediaVisibilityTracker tracker = (RichMediaVisibilityTracker) arg;
                presenter.getClass();
                tracker.destroy();
                // The reference is cleared only after destroy returns, so the presenter holds the
                // tracker until it is torn down.
                presenter.visibilityTracker.set(null);
                return;
            }
            case 2: {
                final HtmlBannerPresenter presenter = this.presenter;
                final AdPresenter.Listener listener = (BannerAdPresenter.Listener) arg;
                presenter.getClass();
                listener.onAdImpressed(presenter);
                return;
            }
            case 3: {
                final HtmlBannerPresenter presenter = this.presenter;
                final AdPresenter.Listener listener = (BannerAdPresenter.Listener) arg;
                presenter.getClass();
                listener.onTTLExpired(presenter);
                return;
            }
            default: {
                final HtmlBannerPresenter presenter = this.presenter;
                final AdPresenter.Listener listener = (BannerAdPresenter.Listener) arg;
                presenter.getClass();
                listener.onAdClicked(presenter);
                return;
            }
        }
    }
}
