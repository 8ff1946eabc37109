/*
 * Waits for the ad content view's first pre-draw pass and then starts the presenter's timer with
 * the presenter's timer listener.
 */
package app.richmedia.wiring;

import android.view.ViewTreeObserver;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final RichMediaAdPresenterImpl presenter;
    public final RichMediaAdContentView view;

    public PreDrawListener(RichMediaAdPresenterImpl presenter, RichMediaAdContentView view) {
        this.presenter = presenter;
        this.view = view;
    }

    // Runs once on the first draw, then starts the presenter's timer
    @Override
    public final boolean onPreDraw() {
        // Removed before the timer starts, so later pre-draw passes cannot start it again;
        // returning true lets the current draw go ahead.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.presenter.timer.start(this.presenter.timerListener);
        return true;
    }
}
