/*
 * Presents a rich media interstitial and owns the state that its helper listeners share. The
 * constructor registers an InterstitialStateListener on the interactor and installs an
 * InteractorCallbackImpl, so state changes reach the listener from the start. getAdContentView
 * builds the content view and attaches the callback, attach-state and pre-draw helpers. It stores
 * the view weakly and the visibility tracker atomically, and InterstitialAttachStateListener later
 * reads both back for cleanup. Close and error events go to the listener, when set, through
 * ListenerEventConsumer kinds 0 and 2.
 */
package app.richmedia.wiring;

import android.content.Context;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The rich media (MRAID) interstitial presenter. */
public final class RichMediaAdPresenterImpl extends BaseAdPresenter implements InterstitialAdPresenter {
    public final AppBackgroundDetector appBackgroundDetector;
    public final Logger logger;
    public final OMWebViewViewabilityTracker viewabilityTracker;
    public final Timer timer;
    public final RichMediaInteractor interactor;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    /**
     * Cleared by InterstitialAttachStateListener when the content view is detached from its
     * window.
     */
    public final Map<Object, Object> viewCache = new HashMap<>();
    /**
     * Holds the tracker from the latest getAdContentView call. A second call replaces the first
     * tracker here.
     */
    public final AtomicReference<RichMediaVisibilityTracker> visibilityTrackerReference = new AtomicReference<>();
    /**
     * Weak, so the presenter does not keep the content view alive. get() may return null once the
     * view has been collected.
     */
    public WeakReference<RichMediaAdContentView> contentViewReference = new WeakReference<>(null);
    /**
     * Null until assigned. Every listener event is guarded by Objects.onNotNull, so events are
     * dropped while this is null.
     */
    public InterstitialAdPresenter.Listener listener;
    public Runnable closeHandler;
    public Timer.Listener timerListener;

    public RichMediaAdPresenterImpl(AppBackgroundDetector appBackgroundDetector, Logger logger,
            OMWebViewViewabilityTracker viewabilityTracker, Timer timer, RichMediaInteractor interactor,
            RichMediaVisibilityTrackerCreator visibilityTrackerCreator, MraidConfigurator mraidConfigurator) {
        super(interactor);
        this.appBackgroundDetector = appBackgroundDetector;
        this.logger = logger;
        this.viewabilityTracker = viewabilityTracker;
        this.timer = timer;
        this.interactor = interactor;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        interactor.addStateListener(new InterstitialStateListener(this));
        interactor.callback = new InteractorCallbackImpl(this, viewabilityTracker);
    }

    @Override
    public AdContentView getAdContentView(Context context) {
        RichMediaAdContentView view = new RichMediaAdContentView(context);
        view.callback = new ContentViewCallback(this);
        view.addOnAttachStateChangeListener(new InterstitialAttachStateListener(this));
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, view));
        contentViewReference = new WeakReference<>(view);
        visibilityTrackerReference.set(visibilityTrackerCreator.createTracker(view, new VisibilityListener(this, 1)));
        return view;
    }

    @Override
    public void onCloseClicked() {
        Objects.onNotNull(listener, new ListenerEventConsumer(this, 0));
    }

    @Override
    public void onError() {
        Objects.onNotNull(listener, new ListenerEventConsumer(this, 2));
    }

    @Override
    public void onDestroy() {
        // Only the viewability tracker is stopped here. The visibility tracker and the content
        // view are released on detach instead.
        viewabilityTracker.stopTracking();
    }
}
