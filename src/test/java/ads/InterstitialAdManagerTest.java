/*
 * Tests interstitial loading and showing across networks through static fields on
 * InterstitialAdManager and SmaatoAdLoader, with stubbed ad classes that keep the last load
 * callback so the test can answer loads by hand. Shown ads are logged by name in shown. Because
 * all ad state is static, the Before method clears it so each test starts with nothing kept.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import ads.smaato.SmaatoAdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.Interstitial;
import common.AdDisplayHelper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> shown = new ArrayList<>();

    @Before
    public void nothingKept() {
        SmaatoAdLoader.interstitialAd = null;
        SmaatoAdLoader.adSlot = null;
        InterstitialAdManager.admobInterstitial = null;
        InterstitialAdManager.googleAdsInterstitial = null;
    }

    /**
     * Builds an AdMob interstitial whose show only logs the given name.
     */
    private InterstitialAd admob(String name) {
        return new InterstitialAd() {
            public void show(Activity a) { shown.add(name); }
        };
    }

    @Test
    public void keptAdIsShownOnEveryIntervalthCallAndAFailureLoadsTheBackup() {
        // Loads with network GOOGLE-ADS, ids i1 and i2 and keys k1 to k5, then answers the stubbed
        // callback with a loaded ad.
        InterstitialAdManager.loadAdmob(activity, "GOOGLE-ADS", "i1", "i2", "k1", "k2", "k3", "k4", "k5");
        InterstitialAd.lastCallback.onAdLoaded(admob("admob"));
        // With interval 2, two calls give exactly one show.
        AdDisplayHelper.showInterstitial(activity, 2);
        AdDisplayHelper.showInterstitial(activity, 2);
        assertEquals(List.of("admob"), shown);

        // A failed AdMob load records the backup slot as GOOGLE-ADS with the second id i2.
        InterstitialAd.lastCallback.onAdFailedToLoad(new LoadAdError("no fill"));
        assertEquals("GOOGLE-ADS i2", SmaatoAdLoader.adSlot.network + " " + SmaatoAdLoader.adSlot.adUnitId);
        // The backup answers through the Ad Manager stub's last callback.
        AdManagerInterstitialAd.lastCallback.onAdLoaded(new AdManagerInterstitialAd() {
            public void show(Activity a) { shown.add("gam"); }
        });
        // Interval 1 shows on this single call, adding gam.
        AdDisplayHelper.showInterstitial(activity, 1);
        assertEquals(List.of("admob", "gam"), shown);
        // When the backup also fails, backup is cleared and a further show finds nothing, leaving
        // two entries.
        AdManagerInterstitialAd.lastCallback.onAdFailedToLoad(new LoadAdError("no fill"));
        assertNull(InterstitialAdManager.backup);
        AdDisplayHelper.showInterstitial(activity, 1);
        assertEquals(2, shown.size());
    }

    @Test
    public void smaatoFirstThenTheSlotsNetwork() {
        // The slot pairs the ADMOB network with id i2 while an AdMob interstitial named backup is
        // already kept.
        SmaatoAdLoader.adSlot = new AdSlot(activity, null, "ADMOB", "i2");
        InterstitialAdManager.admobInterstitial = admob("backup");
        SmaatoAdLoader.loadInterstitial("z1");
        Interstitial.lastListener.onAdLoaded(new com.smaato.sdk.interstitial.InterstitialAd() {
            public void setBackgroundColor(int color) { }
            public void showAd(Activity a) { shown.add("smaato"); }
        });
        // The first show uses the loaded Smaato ad; once it is cleared, the second falls to the
        // kept AdMob ad.
        SmaatoAdLoader.showInterstitial(activity);
        SmaatoAdLoader.interstitialAd = null;
        SmaatoAdLoader.showInterstitial(activity);
        assertEquals(List.of("smaato", "backup"), shown);
    }

    @Test
    public void startAppFailureHandsTheSlotToItsBackup() {
        // A StartApp failure records the slot with network ZENVOVEL and the same id i.
        InterstitialAdManager.loadStartApp(activity, "ZENVOVEL", "i");
        InterstitialAdManager.startAppInterstitial.listener.onFailedToReceiveAd(null);
        assertEquals("ZENVOVEL i", SmaatoAdLoader.adSlot.network + " " + SmaatoAdLoader.adSlot.adUnitId);
    }
}
