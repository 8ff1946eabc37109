package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.obvafen.bussidmod.spesial.ramadhan.SplashActivity;

/**
 * DialogButtonListener: Listener for button presses in various dialogs.
 * Implements DialogInterface.OnClickListener.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Types 0 to 2 need a SplashActivity as target; any other type needs a LicenseCheckCallback,
     * or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public DialogButtonListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Called when a button is clicked in a dialog.
     *
     * Depending on the dialog, it will either start the main activity or close the app.
     *
     * @param dialogInterface The dialog that was clicked.
     * @param which           The index of the button that was clicked.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // finish() only marks the activity to close, so startActivity below still runs;
                // case 1 does the same steps in the opposite order.
                splashActivity.finish();
                Context baseContext = splashActivity.getBaseContext();
                splashActivity.startActivity(new Intent(baseContext, MainActivity.class));
                return;
            case 1:
                SplashActivity splash = (SplashActivity) this.target;
                Context context = splash.getBaseContext();
                splash.startActivity(new Intent(context, MainActivity.class));
                splash.finish();
                return;
            case 2:
                ((SplashActivity) this.target).finish();
                return;
            default:
                ((LicenseCheckCallback) this.target).activity.finishAffinity();
                return;
        }
    }
}
