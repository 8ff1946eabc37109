/*
 * Tears down one per-ad object for the presenter reached through an
 * InterstitialAttachStateListener: type 0 takes a visibility tracker and any other type a content
 * view. In both cases the presenter's reference is emptied before the object is destroyed.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class TrackerCleanupConsumer implements Consumer {
    public final int type;
    public final InterstitialAttachStateListener owner;

    public TrackerCleanupConsumer(InterstitialAttachStateListener owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                RichMediaVisibilityTracker richMediaVisibilityTracker = (RichMediaVisibilityTracker) obj;
                // Cleared first, so later readers such as ContentViewCallback.onWebViewLoaded find
                // no tracker instead of a destroyed one.
                this.owner.presenter.visibilityTrackerReference.set(null);
                richMediaVisibilityTracker.destroy();
                return;
            default:
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) obj;
                // Same order for the content view: ContentViewTask reads this reference, so
                // clearing it first keeps those tasks from acting on a destroyed view.
                this.owner.presenter.contentViewReference.clear();
                richMediaAdContentView.destroy();
                return;
        }
    }
}
