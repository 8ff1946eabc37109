/*
 * Calls one InterstitialAdPresenter.Listener method chosen by the index fixed at construction,
 * always passing the presenter it holds: 0 close, 1 open, 2 error, and any other value a click.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ListenerEventConsumer implements Consumer {

    public final int type;
    public final RichMediaAdPresenterImpl presenter;

    public ListenerEventConsumer(RichMediaAdPresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast to InterstitialAdPresenter.Listener without a check, so only such a
        // listener may be passed in.
        switch (this.type) {
            case 0:
                ((InterstitialAdPresenter.Listener) obj).onClose(this.presenter);
                return;
            case 1:
                ((InterstitialAdPresenter.Listener) obj).onOpen(this.presenter);
                return;
            case 2:
                ((InterstitialAdPresenter.Listener) obj).onAdError(this.presenter);
                return;
            default:
                ((InterstitialAdPresenter.Listener) obj).onAdClicked(this.presenter);
                return;
        }
    }
}
