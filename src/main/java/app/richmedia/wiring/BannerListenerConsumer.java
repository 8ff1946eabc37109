/*
 * Calls one BannerAdPresenter.Listener method, picked by type, passing the presenter held by the
 * given BannerPresenterHolder.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerListenerConsumer implements Consumer {

    /**
     * 0 calls onAdExpanded, 1 calls onAdError and 2 calls onAdUnload. Any other value also calls
     * onAdError.
     */
    public final int type;
    public final BannerPresenterHolder holder;

    public BannerListenerConsumer(BannerPresenterHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.type) {
            // The presenter is read from the holder when accept runs, not when this consumer is
            // built, and arg must be a BannerAdPresenter.Listener.
            case 0:
                ((BannerAdPresenter.Listener) arg).onAdExpanded(this.holder.presenter);
                return;
            case 1:
                ((BannerAdPresenter.Listener) arg).onAdError(this.holder.presenter);
                return;
            case 2:
                ((BannerAdPresenter.Listener) arg).onAdUnload(this.holder.presenter);
                return;
            default:
                ((BannerAdPresenter.Listener) arg).onAdError(this.holder.presenter);
                return;
        }
    }
}
