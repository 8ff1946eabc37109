// Stand-in for the Smaato SDK's c_2 (com.smaato.sdk.image.ad).
package com.smaato.sdk.image.ad;

import android.content.Context;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.notifier.Timer;


public class c_2 extends BaseAdPresenter implements InterstitialAdPresenter {
    public final ImageAdInteractor c;
    public InterstitialAdPresenter.Listener h;

    public c_2(AppBackgroundDetector appBackgroundDetector, Logger logger, VisibilityTrackerCreator trackerCreator, Timer timer, ImageAdInteractor interactor) {
        super(interactor);
        this.c = interactor;
    }

    /**
     * Gives null here, where the SDK presenter returns the view that shows the ad.
     */
    @Override
    public AdContentView getAdContentView(Context context) {
        return null;
    }

    @Override
    public void onDestroy() {
    }
}
