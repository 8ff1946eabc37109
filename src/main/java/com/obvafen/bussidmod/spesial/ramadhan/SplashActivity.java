/*
 * Launcher screen. When a network is connected, it queues a request for AdDisplayHelper.dataUrl
 * whose response and error both go to AdsConfigCallback. Otherwise it goes straight to the licence
 * check, and AdConfig keeps its empty defaults.
 */
package com.obvafen.bussidmod.spesial.ramadhan;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.imagemodule.SubscriptionHelper;
import app.ui.AdsConfigCallback;
import app.ui.LicenseCheckCallback;
import com.github.javiersantos.piracychecker.PiracyChecker;
import common.AdDisplayHelper;
import network.DataRequest;

/** The launcher: loads the ads configuration (online), then checks the licence. */
public class SplashActivity extends AppCompatActivity {
    public static final int STATUS_OK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            // Two separate AdsConfigCallback instances serve as the response listener and the
            // error listener of the one request.
            SubscriptionHelper.getInstance(this).addToRequestQueue(
                    new DataRequest(AdDisplayHelper.dataUrl, new AdsConfigCallback(this), new AdsConfigCallback(this)));
        } else {
            verifyLicense();
        }
    }

    public void verifyLicense() {
        // Builds a fresh PiracyChecker on each call, with a new LicenseCheckCallback receiving the
        // result.
        new PiracyChecker(this).callback(new LicenseCheckCallback(this)).start();
    }
}
