// Stand-in for the Smaato SDK's a_2 (com.smaato.sdk.image.ad).
package com.smaato.sdk.image.ad;

import android.content.Context;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.ui.AdContentView;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;


public class a_2 extends BaseAdPresenter implements BannerAdPresenter {
    public final Logger b;
    public final ImageAdInteractor c;
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public WeakReference<Object> g = new WeakReference<>(null);
    public WeakReference<BannerAdPresenter.Listener> h = new WeakReference<>(null);

    public a_2(AppBackgroundDetector appBackgroundDetector, Logger logger, OMImageViewabilityTracker viewabilityTracker, VisibilityTrackerCreator trackerCreator, ImageAdInteractor interactor) {
        super(interactor);
        this.b = logger;
        this.c = interactor;
    }

    /**
     * Gives null here, where the SDK presenter returns the view that shows the ad; onDestroy below
     * is also empty.
     */
    @Override
    public AdContentView getAdContentView(Context context) {
        return null;
    }

    @Override
    public void onDestroy() {
    }
}
