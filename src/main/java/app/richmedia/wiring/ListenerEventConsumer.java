package app.richmedia.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Forwards one listener callback with the presenter as its argument. The type fixes which one: 0
 * close, 1 open, 2 error, anything else click.
 */
public final class ListenerEventConsumer implements Consumer {

    public final int type;
    public final RichMediaAdPresenterImpl presenter;

    public ListenerEventConsumer(RichMediaAdPresenterImpl richMediaAdPresenterImpl, int i) {
        this.type = i;
        this.presenter = richMediaAdPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The consumed object must be an InterstitialAdPresenter.Listener; another type
                // throws ClassCastException.
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) obj;
                RichMediaAdPresenterImpl richMediaAdPresenterImpl = this.presenter;
                listener.onClose(richMediaAdPresenterImpl);
                return;
            case 1:
                InterstitialAdPresenter.Listener listener2 = (InterstitialAdPresenter.Listener) obj;
                RichMediaAdPresenterImpl richMediaAdPresenterImpl2 = this.presenter;
                listener2.onOpen(richMediaAdPresenterImpl2);
                return;
            case 2:
                InterstitialAdPresenter.Listener listener3 = (InterstitialAdPresenter.Listener) obj;
                RichMediaAdPresenterImpl richMediaAdPresenterImpl3 = this.presenter;
                listener3.onAdError(richMediaAdPresenterImpl3);
                return;
            // Covers 3 and any unknown type, so an out-of-range index reports a click.
            default:
                InterstitialAdPresenter.Listener listener4 = (InterstitialAdPresenter.Listener) obj;
                RichMediaAdPresenterImpl richMediaAdPresenterImpl4 = this.presenter;
                listener4.onAdClicked(richMediaAdPresenterImpl4);
                return;
        }
    }
}
