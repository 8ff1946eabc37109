/*
 * A banner presenter for rich media content. The constructor wires a state listener, an impression
 * callback and a TTL listener into the interactor; getAdContentView creates the view and its
 * visibility tracker; onDestroy hands each of them, if still present, to a PresenterEventConsumer.
 * The view and the listener are held only weakly.
 */
package app.richmedia.wiring;

import android.content.Context;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import ads.dispatch.TtlExpiredListener;

/** The HTML banner presenter. */
public final class HtmlBannerPresenter extends BaseAdPresenter implements BannerAdPresenter {
    public final RichMediaInteractor interactor;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public final AdStateListener stateListener;
    /**
     * An atomic holder for the tracker of the latest view, replaced on each getAdContentView call.
     */
    public final AtomicReference<RichMediaVisibilityTracker> visibilityTracker = new AtomicReference<>();
    /**
     * Weak, so the presenter does not keep the view alive; it starts empty and only
     * getAdContentView fills it.
     */
    public WeakReference<RichMediaAdContentView> contentViewReference = new WeakReference<>(null);
    public WeakReference<BannerAdPresenter.Listener> listener = new WeakReference<>(null);

    public HtmlBannerPresenter(AppBackgroundDetector appBackgroundDetector, Logger logger,
            OMWebViewViewabilityTracker viewabilityTracker, RichMediaInteractor interactor,
            RichMediaVisibilityTrackerCreator visibilityTrackerCreator, MraidConfigurator mraidConfigurator) {
        super(interactor);
        this.interactor = interactor;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.stateListener = new AdStateListener(this, viewabilityTracker, interactor, logger);
        interactor.addStateListener(stateListener);
        // This assignment replaces any callback the interactor already had.
        interactor.callback = new InteractorImpressionCallback(this);
        interactor.addTtlListener(new TtlExpiredListener(this, 4));
    }

    @Override
    public AdContentView getAdContentView(Context context) {
        // Each call builds a new view, points contentViewReference at it and swaps in a tracker
        // for it, so onDestroy later sees only the latest pair.
        RichMediaAdContentView view = new RichMediaAdContentView(context);
        view.addOnAttachStateChangeListener(new AttachStateListener(this));
        contentViewReference = new WeakReference<>(view);
        visibilityTracker.set(visibilityTrackerCreator.createTracker(view, new VisibilityListener(this, 0)));
        return view;
    }

    @Override
    public void onDestroy() {
        // Before any getAdContentView call, or after the weakly held view is collected, there is
        // no view to pass on; the view goes with code 0 before the tracker with code 1.
        Objects.onNotNull(contentViewReference.get(), new PresenterEventConsumer(this, 0));
        Objects.onNotNull(visibilityTracker.get(), new PresenterEventConsumer(this, 1));
    }
}
