package app.ui;

import android.app.AlertDialog;
import android.util.Log;

import com.obvafen.bussidmod.spesial.ramadhan.SplashActivity;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

import common.AdConfig;

/**
 * Callback class for license check.
 * <p>
 * This class is used to handle the result of a license check.
 */
public final class LicenseCheckCallback extends PiracyCheckerCallback {
    /**
     * DialogButtonListener type 3 reads this field to close the app.
     */
    public final SplashActivity activity;

    public LicenseCheckCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    /**
     * Callback method called if the license is valid.
     * <p>
     * Starts a delayed action with a 10-second delay.
     */
    public final void a() {
        Log.i("adslog", "allow: ");
        new DelayedAction(this, 10000L, 4).start();
    }

    @Override
    /**
     * Callback method called if the license is not valid.
     * <p>
     * Shows an alert dialog with a close button.
     */
    public final void b(PiracyCheckerError reason, PirateApp app) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        String selectMainAds = AdConfig.adNetwork;
        // Not cancelable, so CLOSE is the only way out; its type-3 listener calls finishAffinity
        // on this callback's activity.
        builder.setTitle("This app is not licensed").setMessage("This application is not licensed nor valid. Please download the app from a trusted source.").setCancelable(false).setNeutralButton("CLOSE", new DialogButtonListener(this, 3)).show();
    }
}
