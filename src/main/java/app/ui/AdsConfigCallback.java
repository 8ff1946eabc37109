/*
 * Parses the ads configuration JSON passed to onResponse, copies each field of the "Ads" array
 * into static AdConfig fields and initializes AdDisplayHelper with the splash activity. If
 * switch_open_ads is "1", it starts the open-ad load through AdsLoader and hands a fresh instance
 * of this same class to that load as its callback. If open ads are off or parsing fails,
 * onResponse calls verifyLicense itself. Otherwise the nested instance's onComplete or onError
 * carries the splash flow on to verifyLicense.
 */
package app.ui;

import android.widget.Toast;

import com.aliendroid.alienads.AlienOpenAds;
import com.obvafen.bussidmod.spesial.ramadhan.SplashActivity;

import ads.AdsLoadCallback;
import ads.AdsLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.AdsError;
import network.ErrorCallback;
import network.LoadCallback;

import common.AdConfig;
import common.AdDisplayHelper;

/**
 * Receives the ads configuration JSON, stores it in AdConfig and then either loads
 * the open ad or continues the splash flow.
 * If there is an error, the onError method is called.
 */
public final class AdsConfigCallback implements LoadCallback, ErrorCallback, AdsLoadCallback {
    /**
     * The splash screen that every callback method hands control back to through verifyLicense.
     */
    public final SplashActivity activity;

    public AdsConfigCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onError(AdsError error) {
        String adsError = error.toString();
        SplashActivity splashActivity = this.activity;
        // verifyLicense runs before the toast, so the splash flow goes on and the error is only
        // reported.
        splashActivity.verifyLicense();
        // "Error" is joined with no separator, so an error whose text is "X" shows as "ErrorX".
        String errstr = "Error".concat(adsError);
        Toast.makeText(splashActivity, errstr, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
        this.activity.verifyLicense();
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be the JSON text as a String; the JSONException catch below does not
        // cover a failed cast.
        String jsonStr = (String) response;
        SplashActivity splashActivity = this.activity;
        try {
            // Every entry overwrites the same AdConfig fields, so the last one wins; the branch
            // below runs once after the loop, also for an empty Ads array.
            JSONArray jsonArray = new JSONObject(jsonStr).getJSONArray("Ads");
            for (int index = 0; index < jsonArray.length(); ++index) {
                JSONObject adEntry = jsonArray.getJSONObject(index);
                // Each getString or getInt throws JSONException for a missing key, which jumps to
                // the catch with the fields already assigned from this entry left overwritten.
                AdConfig.redirectStatus = adEntry.getString("status_app");
                AdConfig.redirectUrl = adEntry.getString("link_redirect");
                AdConfig.adNetwork = adEntry.getString("select_main_ads");
                AdConfig.backupAdNetwork = adEntry.getString("select_backup_ads");
                AdConfig.mainAdsBanner = adEntry.getString("main_ads_banner");
                AdConfig.interstitialId = adEntry.getString("main_ads_intertitial");
                AdConfig.nativeId = adEntry.getString("main_ads_natives");
                AdConfig.backupAdsBanner = adEntry.getString("backup_ads_banner");
                AdConfig.backupInterstitialId = adEntry.getString("backup_ads_intertitial");
                AdConfig.backupNativeId = adEntry.getString("backup_ads_natives");
                AdConfig.openAdsAdmob = adEntry.getString("open_ads_admob");
                AdConfig.openAdsAlien = adEntry.getString("open_ads_alien");
                AdConfig.switchOpenAds = adEntry.getString("switch_open_ads");
                AdConfig.onOffInterstitial = adEntry.getString("on_off_interstitial");
                AdConfig.initAppId = adEntry.getString("initialize_sdk");
                AdConfig.initializeSdkBackupAds = adEntry.getString("initialize_sdk_backup_ads");
                // org.json's getInt also accepts a numeric string such as "30"; a non-numeric
                // value throws JSONException.
                AdConfig.interstitialInterval = adEntry.getInt("interval_intertitial");
                AdConfig.keyword1 = adEntry.getString("high_paying_keyword_1");
                AdConfig.keyword2 = adEntry.getString("high_paying_keyword_2");
                AdConfig.keyword3 = adEntry.getString("high_paying_keyword_3");
                AdConfig.keyword4 = adEntry.getString("high_paying_keyword_4");
                AdConfig.keyword5 = adEntry.getString("high_paying_keyword_5");
                AdConfig.moreAppsStatus = adEntry.getString("on_off_more_app");
            }
            // Reached only when every entry parsed without a JSON error.
            AdDisplayHelper.initialize(splashActivity);
            int status = SplashActivity.STATUS_OK;
            // Only the exact string "1" starts the open-ad load; any other value, such as "0",
            // goes straight to the license check.
            if (AdConfig.switchOpenAds.equals("1")) {
                try {
                    // Stores openAdsAdmob in AlienOpenAds.c before AdsLoader.load runs; an
                    // exception here is only printed, so loading still proceeds.
                    AlienOpenAds.c = AdConfig.openAdsAdmob;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The new instance receives the load result, and its onComplete or onError resumes
                // the splash flow with verifyLicense.
                AdsLoader.load(splashActivity, new AdsConfigCallback(splashActivity));
            } else {
                splashActivity.verifyLicense();
            }
            return;
        } catch (JSONException e) {
            // On malformed JSON or a missing key the license check still runs, with AdConfig
            // possibly partly updated.
            splashActivity.verifyLicense();
            e.printStackTrace();
        }
    }
}
