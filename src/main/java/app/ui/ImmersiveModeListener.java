package app.ui;

import android.view.View;

/**
 * Keeps one view in immersive mode by restoring its system UI flags.
 */
public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public ImmersiveModeListener(View view) {
        this.view = view;
    }

    // Re-applies the immersive full-screen flags once the bars are shown again
    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        // 5894 includes bit 4, so the callback caused by this call fails the test and does not
        // loop.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) this.view.setSystemUiVisibility(5894);
    }
}
