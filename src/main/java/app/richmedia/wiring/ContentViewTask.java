/*
 * Runs one deferred step for ContentViewCallback, picking the step by the type number fixed at
 * construction and reaching the presenter through the callback it holds. The failure steps do no
 * work of their own: each posts a fresh type 5 task to the UI thread, where the error is logged,
 * the content view is acted on and the listener is told. Only the URL success step can send a
 * CLICK event to the interactor.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

/**
 * Type 0 handles unload. 1 and 3 are the first postToUi task, 2 and 4 the second. 5 and above
 * handle an invalid URL.
 */
public final class ContentViewTask implements Runnable {
    /**
     * Values 0 to 4 select their own case; any other value, including a negative one, falls to the
     * invalid-URL branch.
     */
    public final int type;
    /**
     * The presenter is read through owner.presenter on each run, so every step sees the
     * presenter's current fields, not values captured when the task was made.
     */
    public final ContentViewCallback owner;

    public ContentViewTask(ContentViewCallback contentViewCallback, int type) {
        this.type = type;
        this.owner = contentViewCallback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RichMediaAdPresenterImpl richMediaAdPresenterImpl = this.owner.presenter;
                Objects.onNotNull(richMediaAdPresenterImpl.closeHandler, new ActionConsumer(6));
                Objects.onNotNull(richMediaAdPresenterImpl.listener, new ContentViewEventConsumer(this.owner, 2));
                return;
            case 1:
                // The content view comes from a reference that TrackerCleanupConsumer can clear,
                // so get() may find no view by the time this runs.
                Objects.onNotNull((RichMediaAdContentView) this.owner.presenter.contentViewReference.get(), new ActionConsumer(7));
                return;
            case 2:
                // Posted rather than run inline, so the invalid-URL work happens on the UI thread
                // whichever thread this failure step runs on.
                Threads.runOnUi(new ContentViewTask(this.owner, 5));
                return;
            case 3:
                Objects.onNotNull((RichMediaAdContentView) this.owner.presenter.contentViewReference.get(), new ActionConsumer(7));
                RichMediaAdPresenterImpl richMediaAdPresenterImpl2 = this.owner.presenter;
                // Background is checked again here because time passes between the click and this
                // success step; CLICK reaches the interactor only while the app is in the
                // foreground.
                if (!richMediaAdPresenterImpl2.appBackgroundDetector.isAppInBackground()) {
                    richMediaAdPresenterImpl2.interactor.onEvent(AdStateMachine.Event.CLICK);
                    return;
                }
                richMediaAdPresenterImpl2.logger.info(LogDomain.AD, "skipping click event, because app is in background", new Object[0]);
                return;
            case 4:
                Threads.runOnUi(new ContentViewTask(this.owner, 5));
                return;
            default:
                // Reached by type 5 and by any other value not listed above.
                RichMediaAdPresenterImpl richMediaAdPresenterImpl3 = this.owner.presenter;
                richMediaAdPresenterImpl3.logger.error(LogDomain.AD, "The url seems to be invalid");
                Objects.onNotNull((RichMediaAdContentView) richMediaAdPresenterImpl3.contentViewReference.get(), new ActionConsumer(8));
                Objects.onNotNull(richMediaAdPresenterImpl3.listener, new ContentViewEventConsumer(this.owner, 3));
                return;
        }
    }
}
