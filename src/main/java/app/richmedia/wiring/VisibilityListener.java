/*
 * Turns a visibility tracker's callback into an IMPRESSION event on the interactor of the
 * presenter given at construction.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;

/**
 * type picks the presenter class: 0 for HtmlBannerPresenter, anything else for RichMediaAdPresenterImpl.
 */
public final class VisibilityListener implements VisibilityTrackerListener {

    public final int type;
    public final BaseAdPresenter presenter;

    public VisibilityListener(BaseAdPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onVisibilityHappen() {
        // The presenter must be of the class that type selects, or the cast throws
        // ClassCastException. Each call sends another IMPRESSION event.
        switch (this.type) {
            case 0:
                ((HtmlBannerPresenter) this.presenter).interactor.onEvent(AdStateMachine.Event.IMPRESSION);
                return;
            default:
                ((RichMediaAdPresenterImpl) this.presenter).interactor.onEvent(AdStateMachine.Event.IMPRESSION);
                return;
        }
    }
}
