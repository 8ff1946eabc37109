/*
 * On attach, casts presenter to VideoAdPresenter whatever type says and sends ADDED_ON_SCREEN to
 * its interactor, so presenter must be one. On detach, the listener removes itself, so it serves a
 * single attach and detach cycle.
 */
package listeners;

import android.view.View;

import com.smaato.sdk.core.ad.AdStateMachine;

import app.videoad.VideoAdPresenter;

/** Attach listener of a presenter's view (type 2: the video presenter): attaching puts the ad on screen. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object presenter;
    public final int type;

    public AttachStateListener(Object presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ((VideoAdPresenter) presenter).interactor.onEvent(AdStateMachine.Event.ADDED_ON_SCREEN);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
    }
}
