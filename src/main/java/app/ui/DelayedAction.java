/*
 * Counts down on a one-second tick and, when it finishes, runs one of several UI actions chosen by
 * kind, with target cast to the type that action needs. Kind 0 drives a FullscreenDialog countdown
 * label. Kinds 1 to 3 hide the layDone view and show an interstitial. Kind 4 and every other value
 * move from the splash screen to MainActivity. Nothing runs until the caller starts the timer.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.obvafen.bussidmod.spesial.ramadhan.SplashActivity;

import common.AdConfig;
import common.AdDisplayHelper;

public final class DelayedAction extends CountDownTimer {
    public final int kind;
    public final Object target;

    /**
     * interval is the total countdown length in milliseconds; ticks are fixed at 1000 ms.
     */
    public DelayedAction(Object target, long interval, int kind) {
        super(interval, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0: {
                // Countdown over: shows 0 and swaps the skip layout for the close button.
                FullscreenDialog fullscreenDialog = (FullscreenDialog) target;
                fullscreenDialog.countdownView.setText("0");
                fullscreenDialog.skipLayout.setVisibility(View.GONE);
                fullscreenDialog.closeButton.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                AppCompatActivity mainActivity = (MainActivity) target;
                mainActivity.findViewById(R.id.layDone).setVisibility(View.GONE);
                AdDisplayHelper.showInterstitial(mainActivity, AdConfig.interstitialInterval);
                break;
            }
            case 2: {
                FileDownloadTask fileDownloadTask = (FileDownloadTask) target;
                fileDownloadTask.activity.findViewById(R.id.layDone).setVisibility(View.GONE);
                AdDisplayHelper.showInterstitial(fileDownloadTask.activity, AdConfig.interstitialInterval);
                break;
            }
            case 3: {
                FileDownloadTask fileDownloadTask = (FileDownloadTask) target;
                fileDownloadTask.activity.findViewById(R.id.layDone).setVisibility(View.GONE);
                AdDisplayHelper.showInterstitial(fileDownloadTask.activity, AdConfig.interstitialInterval);
                break;
            }
            case 4: {
                // Here target is the callback, and the activity to leave is read from it rather
                // than from target itself.
                LicenseCheckCallback licenseCheckCallback = (LicenseCheckCallback) target;
                Context baseContext2 = licenseCheckCallback.activity.getBaseContext();
                licenseCheckCallback.activity.startActivity(new Intent(baseContext2, MainActivity.class));
                SplashActivity splashActivity2 = licenseCheckCallback.activity;
                splashActivity2.finish();
                break;
            }
            default: {
                // Any kind other than 0 to 4 expects the SplashActivity itself as target.
                SplashActivity splashActivity = (SplashActivity) target;
                Context baseContext = splashActivity.getBaseContext();
                splashActivity.startActivity(new Intent(baseContext, MainActivity.class));
                splashActivity.finish();
                break;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:
                ((FullscreenDialog) target).countdownView.setText("" + (millisUntilFinished / 1000L));
                break;
            default:
                break;
        }
    }
}
