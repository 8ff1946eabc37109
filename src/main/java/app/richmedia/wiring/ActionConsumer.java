/*
 * Runs one action, chosen by type, on the value it receives; each branch casts the value to the
 * type it needs, so a mismatched value throws ClassCastException.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/** Rich media actions: 3, 5, 6 run a close handler; 4 starts visibility tracking; 7, 8 hide the progress indicator; 10 reports an impression. */
public final class ActionConsumer implements Consumer {
    public final int type;

    public ActionConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 4:
                ((RichMediaVisibilityTracker) value).startTracking();
                return;
            case 7:
            case 8:
                ((RichMediaAdContentView) value).showProgressIndicator(false);
                return;
            case 10:
                ((RichMediaAdInteractor.Callback) value).onImpressionTriggered();
                return;
            // Every type other than 4, 7, 8 and 10 lands here, not only 3, 5 and 6, and must
            // receive a Runnable.
            default:
                ((Runnable) value).run();
        }
    }
}
