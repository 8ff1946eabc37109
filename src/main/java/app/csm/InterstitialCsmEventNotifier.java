/*
 * Delivers one interstitial presenter event to a listener; kind picks the callback, and holder.a
 * is passed as its argument.
 */
package app.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;

public final class InterstitialCsmEventNotifier implements Consumer {

    public final int kind;
    public final com.smaato.sdk.interstitial.csm.b_2 holder;

    public InterstitialCsmEventNotifier(com.smaato.sdk.interstitial.csm.b_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void accept(Object listener) {
        // 0 is loaded, 1 opened, 2 failed to load, 3 closed, and any other value TTL expiry. Kinds
        // 1 and 3 and the default cast the listener to InterstitialCsmAdPresenter.Listener, while
        // 0 and 2 need only CsmAdPresenter.Listener. A listener of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((CsmAdPresenter.Listener) listener).onAdLoaded(holder.a);
                break;
            case 1:
                ((InterstitialCsmAdPresenter.Listener) listener).onAdOpened(holder.a);
                break;
            case 2:
                ((CsmAdPresenter.Listener) listener).onAdFailedToLoad(holder.a);
                break;
            case 3:
                ((InterstitialCsmAdPresenter.Listener) listener).onAdClosed(holder.a);
                break;
            default:
                ((InterstitialCsmAdPresenter.Listener) listener).onTTLExpired(holder.a);
        }

    }
}
