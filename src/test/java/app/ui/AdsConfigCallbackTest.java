/*
 * Feeds AdsConfigCallback.onResponse hand-built JSON and checks what it leaves behind: the ad unit
 * ids and networks the main screen then picks up, the keywords on the last interstitial request,
 * and how many licence dialogs appear. Each test starts from a SplashActivity set up with no
 * active network and then calls the callback directly.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import ads.BannerStore;
import ads.InterstitialAdManager;
import ads.smaato.SmaatoAdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.obvafen.bussidmod.spesial.ramadhan.SplashActivity;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigCallbackTest {
    private SplashActivity splash;

    @Before
    public void offlineSplash() {
        Context app = RuntimeEnvironment.getApplication();
        // Null network info makes the device look offline before the splash activity starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Builds a one-entry "Ads" array in which only switch_open_ads varies, so two calls give two
     * entries that differ in that one field; the keys must match exactly as written.
     */
    private static String ads(String switchOpenAds) {
        return "{\"Ads\":[{\"status_app\":\"0\",\"link_redirect\":\"\",\"select_main_ads\":\"ADMOB\","
                + "\"select_backup_ads\":\"FACEBOOK\",\"main_ads_banner\":\"b1\",\"main_ads_intertitial\":\"i1\","
                + "\"main_ads_natives\":\"n1\",\"backup_ads_banner\":\"b2\",\"backup_ads_intertitial\":\"i2\","
                + "\"backup_ads_natives\":\"n2\",\"open_ads_admob\":\"open1\",\"open_ads_alien\":\"open2\","
                + "\"switch_open_ads\":\"" + switchOpenAds + "\",\"on_off_interstitial\":\"1\",\"initialize_sdk\":\"app\","
                + "\"initialize_sdk_backup_ads\":\"app2\",\"interval_intertitial\":2,\"high_paying_keyword_1\":\"k1\","
                + "\"high_paying_keyword_2\":\"k2\",\"high_paying_keyword_3\":\"k3\",\"high_paying_keyword_4\":\"k4\","
                + "\"high_paying_keyword_5\":\"k5\",\"on_off_more_app\":\"1\"}]}";
    }

    @Test
    public void theMainScreenReadsTheConfiguredAds() {
        new AdsConfigCallback(splash).onResponse(ads("0"));
        // The main activity is built after the callback so it reads the stored values: b1 goes to
        // the banner view, FACEBOOK with b2 to the banner fallback, i1 and i2 to the main and
        // backup interstitial slots, and on_off_more_app "1" makes layMore visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("b1", BannerStore.adMobView.adUnitId);
        assertEquals("FACEBOOK", SmaatoAdLoader.bannerFallback.network);
        assertEquals("b2", SmaatoAdLoader.bannerFallback.adUnitId);
        assertEquals("ADMOB i1", SmaatoAdLoader.adSlot.network + " " + SmaatoAdLoader.adSlot.adUnitId);
        assertEquals("FACEBOOK i2", InterstitialAdManager.backup.network + " " + InterstitialAdManager.backup.adUnitId);
        assertEquals(Arrays.asList("k1", "k2", "k3", "k4", "k5"), InterstitialAd.lastRequest.keywords);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layMore).getVisibility());
    }

    @Test
    public void theLicenceIsCheckedOnceAfterAllEntriesAndForNone() {
        // Taken as a baseline because setting up the splash activity may already have shown
        // dialogs.
        int dialogs = ShadowDialog.getShownDialogs().size();
        new AdsConfigCallback(splash).onResponse("{\"Ads\":[]}");
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // Replacing "]}" with a comma followed by the second string minus its first 8 characters,
        // the {"Ads":[ prefix, splices two entries into one array; only one more dialog shows that
        // the check runs once per response, not once per entry.
        new AdsConfigCallback(splash).onResponse(ads("0").replace("]}", "," + ads("1").substring(8)));
        assertEquals(dialogs + 2, ShadowDialog.getShownDialogs().size());
    }
}
