/*
 * Tests the native ad chain across Facebook, Smaato, AppLovin MAX, StartApp and AdMob, where each
 * failure loads the next network's native into the same RelativeLayout. Stubbed SDK classes keep
 * their last listener or loader in static fields so the test triggers loads and failures by hand.
 * A fake Smaato renderer logs the views it receives in rendered, so asserts can compare them with
 * what lands in the layout.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ads.smaato.SmaatoAdLoader;
import ads.smaato.SmaatoNativeListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RelativeLayout layout = new RelativeLayout(activity);

    /** Plays Smaato's renderer: records the views it is given. */
    private final List<View> rendered = new ArrayList<>();
    /**
     * Index 0 gets the view's call-to-action view from renderInView and index 1 the impression
     * view; the first test relies on this order.
     */
    private final NativeAdRenderer renderer = new NativeAdRenderer() {
        public void renderInView(com.smaato.sdk.nativead.NativeAdView view) { rendered.add(view.ctaView()); }
        public void registerForImpression(View view) { rendered.add(view); }
        public void registerForClicks(View... views) { }
    };

    @Test
    public void failuresLoadTheBackupsNativeWhichRendersIntoTheSameLayout() {
        // A Facebook native error with network ALIEN-M and id s1 starts the Smaato native load
        // answered below.
        new FacebookNativeListener(activity, layout, "ALIEN-M", "s1").onError(null, null);
        NativeAd.lastListener.onAdLoaded(null, renderer);
        // The impression view becomes the layout's first child, and the call-to-action view is the
        // one found inside it by R.id.ad_call_to_action.
        assertSame(rendered.get(1), layout.getChildAt(0));
        assertSame(rendered.get(0), layout.getChildAt(0).findViewById(R.id.ad_call_to_action));

        // With an APPLOVIN-M fallback slot for m1, a Smaato failure starts a MAX native load for
        // m1.
        SmaatoAdLoader.nativeFallback = new AdSlot(activity, layout, "APPLOVIN-M", "m1");
        NativeAd.lastListener.onAdFailedToLoad(null, null);
        MaxNativeAdView max = NativeAdManager.maxNativeAdView;
        assertEquals("m1", NativeAdManager.maxNativeAdLoader.adUnitId);
        NativeAdManager.maxNativeAdLoader.nativeAdListener.onNativeAdLoaded(max, null);
        // The loaded MAX view replaces the earlier child, leaving exactly one.
        assertEquals(1, layout.getChildCount());
        assertSame(max, layout.getChildAt(0));

        // With network FACEBOOK and ids m2 and f1, a MAX failure hands over to a Facebook native
        // for f1, which renders a TextView as the first child.
        NativeAdManager.loadMaxNative(activity, layout, "FACEBOOK", "m2", "f1");
        NativeAdManager.maxNativeAdLoader.nativeAdListener.onNativeAdLoadFailed("m2", null);
        com.facebook.ads.NativeAd fb = NativeAdManager.facebookNativeAd;
        fb.loadConfig.listener.onAdLoaded(fb);
        assertEquals("f1", fb.placementId);
        assertTrue(layout.getChildAt(0) instanceof TextView);

        com.google.android.gms.ads.nativead.NativeAd admob = new com.google.android.gms.ads.nativead.NativeAd() {
            public void destroy() { }
            public String getHeadline() { return null; }
        };
        // An AdMob native load keeps the ad in admobNativeAd and binds it to the NativeAdView
        // placed first in the layout.
        new AdmobNativeLoadedListener(activity, layout, "").onNativeAdLoaded(admob);
        assertSame(admob, NativeAdManager.admobNativeAd);
        assertSame(admob, ((NativeAdView) layout.getChildAt(0)).nativeAd);
    }

    @Test
    public void smaatoNativesStartAppBackupFailingLoadsNothingMore() {
        // Smaato fails to the STARTAPP slot and StartApp fails too; the layout keeps exactly one
        // child and no further load is started.
        SmaatoAdLoader.nativeFallback = new AdSlot(activity, layout, "STARTAPP", "s1");
        new SmaatoNativeListener(activity, layout).onAdFailedToLoad(null, null);
        NativeAdManager.startAppAd.listener.onFailedToReceiveAd(null);
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void admobNativeShowsItsHeadline() {
        new AdmobNativeLoadedListener(activity, layout, "").onNativeAdLoaded(new com.google.android.gms.ads.nativead.NativeAd() {
            public void destroy() { }
            public String getHeadline() { return "Truck Sim"; }
        });
        // The headline text comes from getHeadline, and the same TextView is set as the
        // NativeAdView's headlineView.
        TextView headline = layout.findViewById(R.id.ad_headline);
        assertEquals("Truck Sim", headline.getText().toString());
        assertSame(headline, ((NativeAdView) layout.getChildAt(0)).headlineView);
    }

    @Test
    public void startAppNativeFillsItsViewAndItsFailureLoadsTheBackup() {
        // Inflates the small rectangle view and loads StartApp through a NativeAdController
        // carrying network ZENVOVEL and id z1.
        View view = activity.getLayoutInflater().inflate(R.layout.startapp_small_rectangle_native, null);
        NativeAdManager.startAppAd = new StartAppNativeAd(activity);
        NativeAdManager.startAppAd.loadAd(new NativeAdController(view, activity, "ZENVOVEL", layout, "z1"));
        NativeAdManager.startAppAd.nativeAds.add(new NativeAdDetails() {
            public String getTitle() { return "Bus"; }
            public String getDescription() { return "Fast"; }
            public String getImageUrl() { return "i"; }
            public String getSecondaryImageUrl() { return "s"; }
            // Marking the ad as an app is what the test expects to turn the call-to-action text
            // into Install.
            public boolean isApp() { return true; }
            public void registerViewForInteraction(View v) { rendered.add(v); }
        });
        NativeAdManager.startAppAd.listener.onReceiveAd(null);
        assertEquals("Bus", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Fast", ((TextView) view.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
        // registerViewForInteraction received the inflated view, so it is the last entry logged.
        assertSame(view, rendered.get(rendered.size() - 1));

        // A StartApp failure starts a ZENVOVEL load for z1, whose loaded view becomes the layout's
        // first child.
        NativeAdManager.startAppAd.listener.onFailedToReceiveAd(null);
        assertEquals("z1", NativeAdManager.googleNativeAd.adUnitId);
        View zenvovel = new View(activity);
        NativeAdManager.googleNativeAd.listener.onNativeLoaded(zenvovel);
        assertSame(zenvovel, layout.getChildAt(0));
    }
}
