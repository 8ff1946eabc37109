/*
 * Sends one event about a fixed InterstitialCsmAdPresenterImpl to the listener passed in; kind
 * picks failed-to-load, TTL expiry, impression or click.
 */
package app.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

public final class InterstitialCsmPresenterNotifier implements Consumer {

    public final int kind;
    public final InterstitialCsmAdPresenterImpl presenter;

    public InterstitialCsmPresenterNotifier(InterstitialCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listenerObject) {
        // 0 is failed to load, 1 TTL expired, 2 impressed, and every other value clicked.
        switch (kind) {
            case 0:
                // Only this branch needs no more than CsmAdPresenter.Listener.
                CsmAdPresenter.Listener csmListener = (CsmAdPresenter.Listener) listenerObject;
                InterstitialCsmAdPresenterImpl failedPresenter = presenter;
                csmListener.onAdFailedToLoad(failedPresenter);
                break;
            case 1:
                // The cast to InterstitialCsmAdPresenter.Listener makes a listener of any other
                // type throw ClassCastException, even though the callback is made through
                // AdPresenter.Listener, which already offers onTTLExpired, onAdImpressed and
                // onAdClicked.
                AdPresenter.Listener expiredListener = (InterstitialCsmAdPresenter.Listener) listenerObject;
                InterstitialCsmAdPresenterImpl expiredPresenter = presenter;
                expiredListener.onTTLExpired(expiredPresenter);
                break;
            case 2:
                AdPresenter.Listener impressedListener = (InterstitialCsmAdPresenter.Listener) listenerObject;
                InterstitialCsmAdPresenterImpl impressedPresenter = presenter;
                impressedListener.onAdImpressed(impressedPresenter);
                break;
            default:
                AdPresenter.Listener clickedListener = (InterstitialCsmAdPresenter.Listener) listenerObject;
                InterstitialCsmAdPresenterImpl clickedPresenter = presenter;
                clickedListener.onAdClicked(clickedPresenter);
        }

    }
}
