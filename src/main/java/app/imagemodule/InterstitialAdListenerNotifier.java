/*
 * Holds a c_2 presenter and an event code; accept casts its argument to an interstitial listener
 * and reports the impression with that presenter for code 3, while other codes do nothing.
 */
package app.imagemodule;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2;

/** Tells the interstitial image presenter's listener of an event; 3: impression. */
public final class InterstitialAdListenerNotifier implements Consumer {
    public final c_2 presenter;
    public final int type;

    public InterstitialAdListenerNotifier(c_2 presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            case 3:
                ((InterstitialAdPresenter.Listener) obj).onAdImpressed(presenter);
                break;
        }
    }
}
