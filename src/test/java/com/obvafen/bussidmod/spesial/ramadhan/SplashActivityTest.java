/*
 * Drives SplashActivity under Robolectric along three paths (no network, a failing config fetch,
 * and a full config answer), and every path ends at the same "not licensed" dialog. serve starts a
 * local JDK HttpServer and rewrites the static AdDisplayHelper.dataUrl, so it must run before the
 * activity is built. refusedThenClosed is the shared ending: it pumps the main looper until the
 * dialog appears, checks it, then presses CLOSE. The last test also reads the static AdConfig and
 * AlienOpenAds fields that the fetch filled in.
 */
package com.obvafen.bussidmod.spesial.ramadhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.aliendroid.alienads.AlienOpenAds;
import com.sun.net.httpserver.HttpServer;
import common.AdConfig;
import common.AdDisplayHelper;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private HttpServer server;

    @After
    public void stop() {
        // server stays null in the offline test, because serve is never called there.
        if (server != null) server.stop(0);
    }

    /** Serves body at /config.json on 127.0.0.1 and points dataUrl at it. */
    private void serve(String body) throws Exception {
        // Port 0 lets the OS choose a free port, which is read back for dataUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The Content-Length is the exact UTF-8 byte count of the body.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        AdDisplayHelper.dataUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    /** Starts the splash, waits for the refusal, checks it and presses CLOSE. */
    private static SplashActivity refusedThenClosed() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to 250 × 20 ms, about 5 s, and idles the main looper each round so that
        // callbacks posted from the background fetch get to run. If no dialog ever appears, dialog
        // is null and the next line fails.
        for (int i = 0; i < 250 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This app is not licensed", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // The activity stays alive while the dialog is up, and only the button ends it.
        assertFalse(splash.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling runs the click's effects before the asserts. Finishing with no next activity
        // shows the refusal never moves on to another screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        return splash;
    }

    @Test
    public void offlineLicenceRefusedAndCloseClosesTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline, so no fetch is attempted.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        refusedThenClosed();
    }

    @Test
    public void configFailedStillRefused() throws Exception {
        serve("");
        // No context matches /missing, so the JDK server answers 404 and the fetch fails.
        AdDisplayHelper.dataUrl = AdDisplayHelper.dataUrl.replace("config.json", "missing");
        refusedThenClosed();
        // The failed fetch still shows an error toast before the refusal.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }

    @Test
    public void configAnsweredIsStoredUnderTheNamesTheMainScreenReadsThenRefused() throws Exception {
        // Builds {"Ads":[{...}]} where interval_intertitial is the number 3 and every other key's
        // value is its own name. Each assertion therefore shows which JSON key fills which field;
        // for example AdConfig.adNetwork comes from select_main_ads.
        StringBuilder ads = new StringBuilder("{\"Ads\":[{\"interval_intertitial\":3");
        for (String key : ("status_app link_redirect select_main_ads select_backup_ads main_ads_banner main_ads_intertitial"
                + " main_ads_natives backup_ads_banner backup_ads_intertitial backup_ads_natives open_ads_admob open_ads_alien"
                + " switch_open_ads on_off_interstitial initialize_sdk initialize_sdk_backup_ads high_paying_keyword_1"
                + " high_paying_keyword_2 high_paying_keyword_3 high_paying_keyword_4 high_paying_keyword_5 on_off_more_app").split(" ")) {
            // switch_open_ads is the one exception and gets "1". With that value, AlienOpenAds.c
            // ends up holding the open_ads_admob value.
            ads.append(",\"").append(key).append("\":\"").append(key.equals("switch_open_ads") ? "1" : key).append('"');
        }
        serve(ads.append("}]}").toString());
        // Even a complete config does not stop the refusal.
        refusedThenClosed();
        assertEquals("select_main_ads", AdConfig.adNetwork);
        assertEquals("status_app", AdConfig.redirectStatus);
        assertEquals("main_ads_natives", AdConfig.nativeId);
        assertEquals("high_paying_keyword_5", AdConfig.keyword5);
        assertEquals("on_off_more_app", AdConfig.moreAppsStatus);
        assertEquals("open_ads_admob", AlienOpenAds.c);
        assertEquals(3, AdConfig.interstitialInterval);
    }
}
