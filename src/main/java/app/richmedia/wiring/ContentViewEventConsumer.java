/*
 * Each instance forwards exactly one kind of event, fixed by type at construction. It reads the
 * presenter from the ContentViewCallback each time accept runs, so it reports with whatever
 * presenter the callback holds at that moment.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Forwards one listener event for the ContentViewCallback's presenter: 0 close, 1 error then
 * close, 2 unload, any other value error.
 */
public final class ContentViewEventConsumer implements Consumer {
    public final int type;
    public final ContentViewCallback owner;

    public ContentViewEventConsumer(ContentViewCallback contentViewCallback, int type) {
        this.type = type;
        this.owner = contentViewCallback;
    }

    /**
     * Every branch casts the argument to InterstitialAdPresenter.Listener, so any other argument
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((InterstitialAdPresenter.Listener) obj).onClose(this.owner.presenter);
                return;
            case 1:
                // After the render process is lost, the same listener gets onAdError first and
                // then onClose, in that order.
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) obj;
                // Reading the field once gives both calls the same presenter, even if the
                // callback's field changes between them.
                RichMediaAdPresenterImpl richMediaAdPresenterImpl = this.owner.presenter;
                listener.onAdError(richMediaAdPresenterImpl);
                listener.onClose(richMediaAdPresenterImpl);
                return;
            case 2:
                ((InterstitialAdPresenter.Listener) obj).onAdUnload(this.owner.presenter);
                return;
            default:
                ((InterstitialAdPresenter.Listener) obj).onAdError(this.owner.presenter);
                return;
        }
    }
}
