package app.ui;

import android.util.Log;

import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * InstallStateListener: Listener for install state changes.
 * Implements InstallStateUpdatedListener. Checks if the install is complete and shows
 * the update snackbar if it is.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Called when the install state changes.
     *
     * Checks if the install is complete and shows the update snackbar if it is.
     *
     * @param state The updated install state.
     */
    @Override
    public final void a(Object state) {
        // Only status 11 acts, the same value the type-3 AppUpdateListener tests, so both routes
        // end in the same snackbar. All other states are ignored.
        if (((InstallState) state).c() == 11) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            MainActivity.showUpdateSnackbar(this.activity);
        }
    }
}
