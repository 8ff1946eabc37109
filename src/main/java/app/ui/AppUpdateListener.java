package app.ui;

import android.app.ProgressDialog;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import network.AdsError;
import network.ErrorCallback;

/**
 * AppUpdateListener: Listener for app update events.
 * Implements ErrorCallback, OnSuccessListener, OnFailureListener. Handles app update
 * information and errors.
 */
public final class AppUpdateListener implements ErrorCallback, OnSuccessListener, OnFailureListener {
    /**
     * Type 2 handles the first update check; the listener it registers afterwards uses type 3,
     * which takes the default branch of handleUpdateInfo.
     */
    public final int type;
    public final MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    /** Types 0 and 1: the request's "Loading..." dialog, dismissed on error. */
    public ProgressDialog dialog;

    public AppUpdateListener(MainActivity mainActivity, int type, ProgressDialog dialog) {
        this(mainActivity, type);
        this.dialog = dialog;
    }

    @Override
    /**
     * Called when a request error occurs.
     *
     * @param error The error that occurred.
     */
    public final void onError(AdsError error) {
        String adsError = error.toString();
        dialog.dismiss();
        Toast.makeText(activity, "Error" + adsError, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the app update information.
     *
     * @param appUpdateInfo The app update information.
     */
    public final void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        switch (this.type) {
            case 2: {
                String packageName = appUpdateInfo.a;
                int availableVersionCode = appUpdateInfo.b;
                int updateAvailability = appUpdateInfo.c;
                String details = "packageName :" + packageName + ", availableVersionCode :" + availableVersionCode
                        + ", updateAvailability :" + updateAvailability + ", installStatus :" + appUpdateInfo.d;
                Log.d("appUpdateInfo :", details);
                // 2: an update is available
                if (updateAvailability == 2 && appUpdateInfo.a(AppUpdateOptions.c(0).a()) != null) {
                    try {
                        // A SendIntentException is only printed; no toast or snackbar follows and
                        // the type-3 listener is never registered.
                        activity.appUpdateManager.a(appUpdateInfo, activity);
                        // Registered only once the call above has returned without throwing.
                        AppUpdateListener appUpdateListener = new AppUpdateListener(activity, 3);
                        activity.appUpdateManager.c().addOnSuccessListener(appUpdateListener);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Reached when no update is available or the options check returned null; status 3
                // shows the snackbar instead of the no-update toast.
                if (updateAvailability == 3) {
                    Log.d("Update", "3");
                    MainActivity.showUpdateSnackbar(this.activity);
                    return;
                }
                // Every other availability value ends here with the toast.
                Toast.makeText(this.activity, "No Update Available", Toast.LENGTH_SHORT).show();
                Log.d("NoUpdateAvailable", "update is not there ");
                return;
            }
            default:
                // 11: the update has been downloaded
                if (appUpdateInfo.d == 11) {
                    MainActivity.showUpdateSnackbar(this.activity);
                }
                return;
        }
    }

    /**
     * Called when the app update check fails.
     *
     * Currently does nothing.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    /**
     * Called when the app update check succeeds.
     *
     * @param result The app update information.
     */
    public final void onSuccess(Object result) {
        // Both branches behave the same; the type only matters inside handleUpdateInfo.
        switch (this.type) {
            case 2:
                handleUpdateInfo((AppUpdateInfo) result);
                return;
            default:
                handleUpdateInfo((AppUpdateInfo) result);
                return;
        }
    }
}
