/*
 * Drives the banner loader under Robolectric and fires each network view's listener by hand,
 * checking when the layout is shown, when a backup view is added and when everything is hidden.
 * Configuration lives in static AdConfig fields, so each test sets all four before loading.
 * Children are read by index in the order the loader adds them.
 */
package ads.smaato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import ads.BannerStore;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.smaato.sdk.banner.widget.BannerView;
import common.AdConfig;
import common.AdDisplayHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmaatoBannerListenerTest {
    /**
     * A real activity built by Robolectric gives the views a context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RelativeLayout layout = new RelativeLayout(activity);

    /**
     * Main and backup get distinct unit ids b1 and b2, so assertions can tell which network's view
     * was created.
     */
    private void load(String network, String backup) {
        AdConfig.adNetwork = network;
        AdConfig.mainAdsBanner = "b1";
        AdConfig.backupAdNetwork = backup;
        AdConfig.backupAdsBanner = "b2";
        AdDisplayHelper.loadBanner(activity, layout);
    }

    @Test
    public void smaatoBannerShowsOrFallsBackOnceThenHides() {
        load("ALIEN-M", "ADMOB");
        BannerView smaato = (BannerView) layout.getChildAt(0);
        assertEquals("b1", smaato.adSpaceId);
        smaato.eventListener.onAdLoaded(smaato);
        assertEquals(View.VISIBLE, layout.getVisibility());
        // A main failure adds the backup view next to the main one rather than replacing it, hence
        // two children.
        smaato.eventListener.onAdFailedToLoad(smaato, null);
        assertEquals(2, layout.getChildCount());
        AdView backup = (AdView) layout.getChildAt(1);
        assertEquals("b2", backup.adUnitId);
        // When the backup fails as well no further view is added and the whole layout is hidden.
        backup.adListener.onAdFailedToLoad(null);
        assertEquals(2, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void smaatoLoadDestroysTheIronFallbackBanner() {
        load("ALIEN-M", "IRON");
        BannerView smaato = (BannerView) layout.getChildAt(0);
        // The failure creates the IRON fallback first; the later main success must destroy it,
        // which the layout kept in BannerStore records.
        smaato.eventListener.onAdFailedToLoad(smaato, null);
        smaato.eventListener.onAdLoaded(smaato);
        assertTrue(BannerStore.ironSourceLayout.destroyed);
    }

    @Test
    public void mainBannerFailureBuildsTheBackupNetworksThenHides() {
        load("FACEBOOK", "IRON");
        com.facebook.ads.AdView main = (com.facebook.ads.AdView) layout.getChildAt(0);
        assertEquals("b1", main.placementId);
        // With FACEBOOK as main, a load error leaves the backup layout at index 0 and keeps the
        // layout visible until that backup also fails.
        main.loadConfig.listener.onError(main, null);
        assertTrue(layout.getChildAt(0) instanceof IronSourceBannerLayout);
        assertEquals(View.VISIBLE, layout.getVisibility());
        BannerStore.ironSourceLayout.listener.onBannerAdLoadFailed(null);
        assertEquals(View.GONE, layout.getVisibility());
    }
}
