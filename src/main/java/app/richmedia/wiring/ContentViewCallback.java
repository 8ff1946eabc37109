/*
 * Receives events from the rich media ad content view and turns them into work on the shared
 * presenter, reading its close handler, listener, interactor, viewability tracker and background
 * detector directly. Hidden, unload and render-process-gone events pass the close handler and
 * listener through Objects.onNotNull to consumers picked by an index. URL and video events are
 * dropped while the app is in the background; otherwise a progress indicator is shown and the URL
 * goes to the interactor with a pair of ContentViewTask objects as its success and failure steps.
 * Resize, expand, collapse and updateAdView do nothing.
 */
package app.richmedia.wiring;

import android.view.View;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class ContentViewCallback implements RichMediaAdContentView.Callback {
    /**
     * Shared presenter whose fields every callback reads at call time; this object keeps no state
     * of its own.
     */
    public final RichMediaAdPresenterImpl presenter;

    public ContentViewCallback(RichMediaAdPresenterImpl richMediaAdPresenterImpl) {
        this.presenter = richMediaAdPresenterImpl;
    }

    @Override
    public final void onHidden(RichMediaAdContentView richMediaAdContentView) {
        RichMediaAdPresenterImpl richMediaAdPresenterImpl = this.presenter;
        // The close handler step runs before the listener step; each is handed through
        // Objects.onNotNull with its own consumer index.
        Objects.onNotNull(richMediaAdPresenterImpl.closeHandler, new ActionConsumer(3));
        Objects.onNotNull(richMediaAdPresenterImpl.listener, new ContentViewEventConsumer(this, 0));
    }

    @Override
    public final void onUnloadView(RichMediaAdContentView richMediaAdContentView) {
        // Unlike onHidden and onRenderProcessGone, the unload work is posted through
        // Threads.runOnUi as ContentViewTask type 0, which then does the close handler and
        // listener steps there.
        Threads.runOnUi(new ContentViewTask(this, 0));
    }

    @Override
    public final void onRenderProcessGone(RichMediaAdContentView richMediaAdContentView) {
        RichMediaAdPresenterImpl richMediaAdPresenterImpl = this.presenter;
        // Same two steps as onHidden but with consumer indices 5 and 1, so those consumers can
        // tell this path apart from a hidden view.
        Objects.onNotNull(richMediaAdPresenterImpl.closeHandler, new ActionConsumer(5));
        Objects.onNotNull(richMediaAdPresenterImpl.listener, new ContentViewEventConsumer(this, 1));
    }

    @Override
    public final void onAdViolation(String violationType, String url) {
        // Goes straight to the interactor with no background check, unlike URL clicks and video
        // plays.
        this.presenter.interactor.reportViolation(violationType, url);
    }

    @Override
    public final void onWebViewLoaded(RichMediaAdContentView richMediaAdContentView) {
        RichMediaAdPresenterImpl richMediaAdPresenterImpl = this.presenter;
        // The viewability tracker is given the content view's WebView, not the content view
        // itself; registration comes before tracking starts and before the load is reported.
        richMediaAdPresenterImpl.viewabilityTracker.registerAdView(richMediaAdContentView.getWebView());
        richMediaAdPresenterImpl.viewabilityTracker.startTracking();
        richMediaAdPresenterImpl.viewabilityTracker.trackLoaded();
        // The visibility tracker sits in a reference that TrackerCleanupConsumer sets to null on
        // teardown, so it is read with get() at this moment and handed on through onNotNull.
        Objects.onNotNull((RichMediaVisibilityTracker) richMediaAdPresenterImpl.visibilityTrackerReference.get(), new ActionConsumer(4));
    }

    /**
     * Left empty: resizing, expanding and collapsing cause no presenter work here.
     */
    @Override
    public final void onAdResized(RichMediaAdContentView richMediaAdContentView) {
    }

    @Override
    public final void onAdExpanded(RichMediaAdContentView richMediaAdContentView) {
    }

    @Override
    public final void onAdCollapsed(RichMediaAdContentView richMediaAdContentView) {
    }

    @Override
    public final void onUrlClicked(RichMediaAdContentView richMediaAdContentView, String str) {
        RichMediaAdPresenterImpl richMediaAdPresenterImpl = this.presenter;
        // Checked before anything else, so a click while the app is in the background neither
        // shows the indicator nor reaches the interactor.
        if (richMediaAdPresenterImpl.appBackgroundDetector.isAppInBackground()) {
            richMediaAdPresenterImpl.logger.info(LogDomain.AD, "skipping click event, because app is in background");
            return;
        }
        // The indicator is shown before the interactor takes the URL. On success CLICK may then be
        // sent; on failure the URL is handled as invalid.
        richMediaAdContentView.showProgressIndicator(true);
        // Type 3 is the success step and type 4 the failure step; type 4 only posts a type 5 task,
        // which logs the URL as invalid.
        richMediaAdPresenterImpl.interactor.postToUi(str, new ContentViewTask(this, 3), new ContentViewTask(this, 4));
    }

    @Override
    public final void onPlayVideo(RichMediaAdContentView richMediaAdContentView, String str) {
        RichMediaAdPresenterImpl richMediaAdPresenterImpl = this.presenter;
        // Same background guard as onUrlClicked.
        if (richMediaAdPresenterImpl.appBackgroundDetector.isAppInBackground()) {
            richMediaAdPresenterImpl.logger.info(LogDomain.AD, "skipping play video event, because app is in background");
            return;
        }
        // Shown before the URL is posted; here types 1 and 2 are the success and failure steps.
        richMediaAdContentView.showProgressIndicator(true);
        // Same flow as onUrlClicked, but its success task sends no CLICK, so playing a video never
        // sends a CLICK event.
        richMediaAdPresenterImpl.interactor.postToUi(str, new ContentViewTask(this, 1), new ContentViewTask(this, 2));
    }

    @Override
    public final void updateAdView(RichMediaWebView richMediaWebView) {
    }

    @Override
    public final void registerFriendlyObstruction(View view) {
        // A null view is ignored here, while removeFriendlyObstruction passes its argument on
        // unchecked.
        if (view != null) {
            this.presenter.viewabilityTracker.registerFriendlyObstruction(view);
        }
    }

    @Override
    public final void removeFriendlyObstruction(View view) {
        this.presenter.viewabilityTracker.removeFriendlyObstruction(view);
    }
}
