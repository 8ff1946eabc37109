/*
 * Sends ADDED_ON_SCREEN to the presenter's c whenever the view is attached while this listener is
 * registered, and unregisters itself on the first detach.
 */
package app.imagemodule;

import android.view.View;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.image.ad.a_2;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final a_2 presenter;

    public AttachStateListener(a_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.presenter.c.onEvent(AdStateMachine.Event.ADDED_ON_SCREEN);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Because it removes itself here, a later reattachment of the same view sends no further
        // event.
        view.removeOnAttachStateChangeListener(this);
    }
}
