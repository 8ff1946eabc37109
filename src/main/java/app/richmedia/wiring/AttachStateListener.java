/*
 * Links a banner view's window attachment to the presenter's interactor. Attaching sends
 * ADDED_ON_SCREEN. Detaching only unregisters this listener, so a later re-attach sends no further
 * event.
 */
package app.richmedia.wiring;

import android.view.View;

import com.smaato.sdk.core.ad.AdStateMachine;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final HtmlBannerPresenter presenter;

    public AttachStateListener(HtmlBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.presenter.interactor.onEvent(AdStateMachine.Event.ADDED_ON_SCREEN);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
    }
}
