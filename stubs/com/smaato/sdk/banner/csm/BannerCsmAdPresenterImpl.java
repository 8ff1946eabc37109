// Stand-in for the Smaato SDK's BannerCsmAdPresenterImpl (com.smaato.sdk.banner.csm).
package com.smaato.sdk.banner.csm;

import android.content.Context;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.StateMachine;
import java.lang.ref.WeakReference;


public class BannerCsmAdPresenterImpl extends BaseAdPresenter implements BannerCsmAdPresenter {
    public final SMABannerNetworkEvent networkEvent;
    public StateMachine b;
    public WeakReference<Object> h = new WeakReference<>(null);
    public WeakReference<Object> i = new WeakReference<>(null);
    public Object j;

    public BannerCsmAdPresenterImpl(CsmAdInteractor adInteractor, VisibilityTrackerCreator trackerCreator, Logger logger, SMABannerNetworkEvent networkEvent) {
        super(adInteractor);
        this.networkEvent = networkEvent;
    }

    @Override
    public AdContentView getAdContentView(Context context) {
        // Always null here, so a caller gets no view to show; the library's presenter builds one.
        return null;
    }

    @Override
    public void onDestroy() {
    }
}
