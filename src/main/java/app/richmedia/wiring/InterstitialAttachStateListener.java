/*
 * Ties an interstitial content view's window attachment to the presenter's shared state. Attaching
 * sends one event to the presenter's interactor. Detaching unregisters the listener, clears the
 * presenter's view cache and stops its viewability tracker. It then hands the visibility tracker
 * and content view, where each is still held, to TrackerCleanupConsumer kinds 0 and 1.
 */
package app.richmedia.wiring;

import android.view.View;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/**
 * Attaching the view sends ADDED_ON_SCREEN to the interactor. Detaching tears down caching and
 * tracking.
 */
public final class InterstitialAttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * The presenter whose interactor, cache and trackers both callbacks act on. It is set once and
     * shared with the presenter's other helper listeners.
     */
    public final RichMediaAdPresenterImpl presenter;

    public InterstitialAttachStateListener(RichMediaAdPresenterImpl richMediaAdPresenterImpl) {
        this.presenter = richMediaAdPresenterImpl;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.presenter.interactor.onEvent(AdStateMachine.Event.ADDED_ON_SCREEN);
    }

    // Stops tracking and releases the tracker and the content view once the view leaves the window
    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Unregisters itself first, so re-attaching the same view later sends no second
        // ADDED_ON_SCREEN from this listener.
        view.removeOnAttachStateChangeListener(this);
        this.presenter.viewCache.clear();
        this.presenter.viewabilityTracker.stopTracking();
        // Either reference may already be empty. Cleanup runs only for those still set.
        Objects.onNotNull((RichMediaVisibilityTracker) this.presenter.visibilityTrackerReference.get(), new TrackerCleanupConsumer(this, 0));
        Objects.onNotNull((RichMediaAdContentView) this.presenter.contentViewReference.get(), new TrackerCleanupConsumer(this, 1));
    }
}
