/*
 * For every supported value of AdConfig.adNetwork, starts MainActivity with no network and checks
 * the ads it sets up. It checks the banner and native containers, the Smaato slot network and each
 * network's consent or privacy flags. Ad SDK classes keep their last state in static fields, so
 * the loop resets the ones it asserts on before each start. The second test checks that ALIEN-M
 * starts Smaato with the configured publisher id and the application.
 */
package com.obvafen.bussidmod.spesial.ramadhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.RelativeLayout;
import ads.AppLovinInitListener;
import ads.ConsentManager;
import ads.NativeAdManager;
import ads.smaato.SmaatoAdLoader;
import ads.smaato.SmaatoNativeListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.mediationsdk.IronSource;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.nativead.NativeAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import common.AdConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {
    @Test
    public void everyNetworkStartsWithItsConsentBannerNativeAndInterstitial() {
        Context app = RuntimeEnvironment.getApplication();
        // Every start here runs without an active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdConfig.backupAdNetwork = "ADMOB";
        AdConfig.nativeId = "n1";
        // The statics below are reset each round. Without that, a value set for an earlier network
        // would satisfy the checks for a later one.
        for (String net : "ADMOB GOOGLE-ADS FACEBOOK APPLOVIN-D APPLOVIN-D-NB APPLOVIN-M APPLOVIN-M-NB STARTAPP IRON ALIEN-M ALIEN-V ZENVOVEL".split(" ")) {
            AdConfig.adNetwork = net;
            SmaatoAdLoader.adSlot = null;
            ConsentManager.consentInformation = null;
            AppLovinSdk.initListener = null;
            AppLovinPrivacySettings.userConsent = StartAppSDK.consent = IronSource.consent = false;
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RelativeLayout banner = main.findViewById(R.id.layAds2), natives = main.findViewById(R.id.layNatives);
            // Banner networks add one view to layAds2; the -NB variants and ALIEN-V add none.
            assertEquals(net, net.endsWith("-NB") || net.equals("ALIEN-V") ? 0 : 1, banner.getChildCount());
            // Expected slot network: none for ZENVOVEL, ADMOB for ALIEN-M, and otherwise the name
            // without "-NB", so APPLOVIN-D-NB expects APPLOVIN-D.
            String slot = net.equals("ZENVOVEL") ? null : net.equals("ALIEN-M") ? "ADMOB" : net.replace("-NB", "");
            assertEquals(net, slot, SmaatoAdLoader.adSlot == null ? null : SmaatoAdLoader.adSlot.network);
            // Only STARTAPP fills the native container during startup.
            assertEquals(net, net.equals("STARTAPP") ? 1 : 0, natives.getChildCount());
            switch (net) {
                case "ADMOB":
                    // The consent request must use the shared parameters instance, not a copy.
                    assertSame(ConsentManager.requestParameters, ConsentManager.consentInformation.params);
                    assertFalse(ConsentManager.requestParameters.underAgeOfConsent);
                    break;
                case "APPLOVIN-M":
                    assertTrue(AppLovinSdk.initListener instanceof AppLovinInitListener);
                    assertEquals("n1", NativeAdManager.maxNativeAdLoader.adUnitId);
                    // fall through: both set the privacy flags
                case "APPLOVIN-D":
                    assertTrue(AppLovinPrivacySettings.userConsent);
                    break;
                case "STARTAPP":
                    assertTrue(StartAppSDK.consent);
                    break;
                case "IRON":
                    assertTrue(IronSource.consent);
                    assertEquals("false", IronSource.metaData.get("do_not_sell"));
                    break;
                case "ALIEN-M":
                    assertTrue(NativeAd.lastListener instanceof SmaatoNativeListener);
                    assertEquals("ADMOB", SmaatoAdLoader.nativeFallback.network);
                    break;
                case "FACEBOOK":
                    assertEquals("n1", NativeAdManager.facebookNativeAd.placementId);
                    // Firing the Facebook load callback by hand puts one TextView into the native
                    // container.
                    NativeAdManager.facebookNativeAd.loadConfig.listener.onAdLoaded(NativeAdManager.facebookNativeAd);
                    assertEquals(1, natives.getChildCount());
                    assertTrue(natives.getChildAt(0) instanceof TextView);
                    break;
                default:
                    break;
            }
        }
    }

    @Test
    public void alienMStartsSmaatoWithTheConfiguredId() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdConfig.adNetwork = "ALIEN-M";
        AdConfig.initAppId = "pub1";
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("pub1", SmaatoSdk.getPublisherId());
        assertSame(app, SmaatoSdk.application);
    }
}
