/*
 * Turns a PresenterDependencies bundle into a video ad presenter. The concrete class is chosen by
 * the type fixed at construction, and the viewability tracker held here is handed to it.
 */
package app.videoad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;

public final class PresenterFactory implements Function<PresenterDependencies, AdPresenter> {

    // 0 builds an interstitial presenter, anything else a rewarded one
    public final int presenterType;
    /**
     * This one tracker instance is passed to every presenter the factory creates.
     */
    public final OMVideoViewabilityTracker tracker;

    public PresenterFactory(final OMVideoViewabilityTracker trackerIn, final int presenterType){
        this.presenterType = presenterType;
        this.tracker = trackerIn;
    }

    @Override
    public AdPresenter apply(PresenterDependencies presenterDependencies) {
        // Each apply call constructs a new presenter. Both branches pass the same five values in
        // the same order, so only the class differs.
        switch (presenterType) {
            case 0:
                return new InterstitialVideoAdPresenter(presenterDependencies.player, presenterDependencies.interactor, tracker, presenterDependencies.timings, presenterDependencies.extras);
            default:
                return new RewardedVideoAdPresenter(presenterDependencies.player, presenterDependencies.interactor, tracker, presenterDependencies.timings, presenterDependencies.extras);
        }
    }
}
