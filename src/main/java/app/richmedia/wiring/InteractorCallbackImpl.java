/*
 * Connects the interactor's impression signal to the presenter's listener, carrying the presenter
 * and the web view viewability tracker given at construction into the consumer built for that
 * event.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import ads.dispatch.ActionConsumer;

public final class InteractorCallbackImpl implements RichMediaAdInteractor.Callback {

    public final RichMediaAdPresenterImpl presenter;
    public final OMWebViewViewabilityTracker viewabilityTracker;

    public InteractorCallbackImpl(RichMediaAdPresenterImpl presenter, OMWebViewViewabilityTracker viewabilityTracker) {
        this.presenter = presenter;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public final void onImpressionTriggered() {
        // A new ActionConsumer with index 15 is built on each impression and passed through
        // onNotNull with the listener read at that moment.
        Objects.onNotNull(this.presenter.listener, new ActionConsumer(15, this.presenter, this.viewabilityTracker));
    }
}
