/*
 * Holds one presenter and a fixed action code, and on accept performs that action. The action
 * either notifies a listener of load failure, impression, TTL expiry or click, or clears the
 * presenter's h or i.
 */
package ads.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ListenerNotifier implements Consumer {
    public final int action;
    public final BannerCsmAdPresenterImpl presenter;

    public ListenerNotifier(BannerCsmAdPresenterImpl presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
       // Any code other than 0 to 4 reports a click. Codes 1 and 2 ignore the argument; the others
       // cast it, so it must be the listener type of that case.
       switch (action){
           case 0:
               ((CsmAdPresenter.Listener) object).onAdFailedToLoad(this.presenter);
               break;
           case 1:
               this.presenter.h.clear();
               break;
           case 2:
               this.presenter.i.clear();
               break;
           case 3:
               ((AdPresenter.Listener) object).onAdImpressed(this.presenter);
               break;
           case 4:
               ((AdPresenter.Listener) object).onTTLExpired(this.presenter);
               break;
           default:
               ((AdPresenter.Listener) object).onAdClicked(this.presenter);
               break;
        }
    }
}
