/*
 * Exercises MainActivity end to end under Robolectric. It covers the bus list, loaded offline from
 * the bundled bussid.json or online from AdDisplayHelper.dataUrl, and the more-apps card. It also
 * covers the DOWN and INSTALL downloads into modsDir, game launching, rate, share and exit,
 * permissions, in-app update and review, and immersive mode. A local HttpServer serving files from
 * the temporary folder stands in for the network. settle drives the main looper while background
 * tasks post their results back. The selection and download state live in static fields, as do
 * AdConfig and the fake update manager. @Before and @After therefore reset them, and tests assign
 * them directly to set up each case.
 */
package com.obvafen.bussidmod.spesial.ramadhan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AppUpdateListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.sun.net.httpserver.HttpServer;
import common.AdConfig;
import common.AdDisplayHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds the files the local server serves and the Mods folders that downloads are written
     * into.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Clears the static config and installState so one test's settings do not carry into the next.
     */
    @Before
    public void defaults() {
        AdConfig.adNetwork = AdConfig.moreAppsStatus = AdConfig.onOffInterstitial = AdConfig.redirectStatus = "";
        MainActivity.installState = null;
    }

    @After
    public void stop() {
        // Puts the fake update manager's statics back to the values the other tests expect, since
        // one test raises them.
        if (server != null) server.stop(0);
        AppUpdateManager.availability = 1;
        AppUpdateManager.installStatus = 0;
    }

    /** Writes body to the served folder and returns its URL on 127.0.0.1 (a missing name answers 404). */
    private String serve(String name, String body) throws Exception {
        // A null body writes no file, so the returned URL answers 404.
        if (body != null) Files.writeString(new File(tmp.getRoot(), name).toPath(), body);
        if (server == null) {
            // Port 0 lets the system pick a free port. One server per test is reused by later
            // serve calls, and stop shuts it down.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ex -> {
                File f = new File(tmp.getRoot(), ex.getRequestURI().getPath());
                // The file is read on each request, so files written after the server started are
                // served too.
                byte[] bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
                // A length of -1 sends the 404 with no body.
                ex.sendResponseHeaders(f.isFile() ? 200 : 404, f.isFile() ? bytes.length : -1);
                ex.getResponseBody().write(bytes);
                ex.close();
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times 20 ms, about 5 s, idling the main looper each time so results
        // posted by background work get handled. The final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MainActivity offline() {
        // With no active network the activity falls back to the bundled list.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return start();
    }

    private static boolean shows(View v, String text) {
        // Depth-first search for a TextView with exactly this text; a match counts only when
        // isShown, meaning it and all its ancestors are visible.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v.isShown();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The chosen bus: both images, its title, and the statics DOWN and INSTALL read. */
    private static void assertSelected(MainActivity main, String title, String image, String mod, String livery,
            String extension) {
        assertEquals(title, text(main, R.id.txtPilihMod));
        assertEquals(image, main.findViewById(R.id.imgRound).getTag());
        assertEquals(image, main.findViewById(R.id.imgRound2).getTag());
        assertEquals(mod, MainActivity.modUrl);
        assertEquals(livery, MainActivity.liveryUrl);
        assertEquals(title, MainActivity.currentTitle);
        assertEquals(extension, MainActivity.modExtension);
        assertEquals(!livery.isEmpty(), MainActivity.hasLivery);
    }

    @Test
    public void offlineShowsTheBundledListWithTheFirstBusSelected() {
        MainActivity main = offline();
        RecyclerView list = main.findViewById(R.id.recBus);
        // The bundled list has three buses, and the first is selected on start.
        assertEquals(3, list.getChildCount());
        assertSelected(main, "Bus Ramadhan SHD", "https://example.com/bussid/shd.png",
                "https://example.com/bussid/shd.bussidvehicle", "https://example.com/bussid/shd-livery.png", ".bussidvehicle");
        // The more-apps card stays hidden because the defaults leave moreAppsStatus empty.
        assertEquals(View.GONE, main.findViewById(R.id.layMore).getVisibility());
    }

    /** The main screen where bussid.json can't be opened. */
    public static class WithoutAsset extends MainActivity {
        @Override
        public AssetManager getAssets() {
            // The system asset manager has no bussid.json, so reading the list fails.
            return Resources.getSystem().getAssets();
        }
    }

    @Test
    public void aMissingAssetShowsTheJsonErrorInsteadOfCrashing() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(WithoutAsset.class).setup();
        // The failure is reported as a toast starting with the exception class name, and the
        // activity still starts.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("org.json.JSONException"));
    }

    @Test
    public void onlineListAndMoreAppsCardFromDataUrl() throws Exception {
        // "1" turns on the more-apps card.
        AdConfig.moreAppsStatus = "1";
        AdDisplayHelper.dataUrl = serve("data.json", "{\"DATA\":[{\"title\":\"Alpha\",\"image\":\"a.png\","
                + "\"link_mods\":\"a.bussidmod\",\"link_livery\":\"\"},{\"title\":\"Beta\",\"image\":\"b.png\","
                + "\"link_mods\":\"b.bussidvehicle\",\"link_livery\":\"b.png\"}],"
                + "\"More\":[{\"id\":7,\"title\":\"Other app\",\"image\":\"o.png\",\"link\":\"https://example.com/other\"}]}");
        MainActivity main = start();
        // Startup shows two progress dialogs. Once both lists are filled, settle returns and every
        // dialog must already be dismissed.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        settle(() -> main.moreApps.size() == 1 && main.items.size() == 2);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recBus)).getChildCount());
        assertEquals("Alpha", text(main, R.id.txtPilihMod));
        // The extension is the suffix of link_mods, so "a.bussidmod" gives ".bussidmod", and an
        // empty link_livery means no livery.
        assertEquals(".bussidmod", MainActivity.modExtension);
        assertFalse(MainActivity.hasLivery);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layMore).getVisibility());
        assertEquals("Other app", text(main, R.id.txtMoreApp));
        assertEquals("o.png", main.findViewById(R.id.imgMoreApp).getTag());
        // Tapping the card opens its link with ACTION_VIEW.
        main.findViewById(R.id.tbMoreApp).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/other", open.getDataString());
    }

    @Test
    public void failedRequestsDismissTheirDialogsAndShowTheError() throws Exception {
        // The data URL answers 404, so every startup request fails.
        AdDisplayHelper.dataUrl = serve("missing.json", null);
        start();
        // Exactly three error toasts are expected, the latest starting with
        // "Errornetwork.AdsError", and no dialog may remain showing.
        settle(() -> ShadowToast.shownToastCount() >= 3);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Errornetwork.AdsError"));
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void tapOnAListItemSelectsThatBus() {
        // Index 2 is the third bundled bus, which has no livery, so liveryUrl is empty and
        // hasLivery is false.
        MainActivity main = offline();
        ((RecyclerView) main.findViewById(R.id.recBus)).getChildAt(2).performClick();
        assertSelected(main, "Bus Ramadhan Double Decker", "https://example.com/bussid/dd.png",
                "https://example.com/bussid/dd.bussidmod", "", ".bussidmod");
    }

    @Test
    public void downDownloadsTheLiveryThenOpensDownloadActivityOnceItIsThere() throws Exception {
        MainActivity main = offline();
        // Pointing modsDir at a temporary folder keeps downloads inside it.
        MainActivity.modsDir = tmp.newFolder("Mods");
        MainActivity.liveryUrl = serve("livery.png", "PNG bytes");
        AdConfig.onOffInterstitial = "1";
        // The livery is saved as the title plus ".png" in modsDir, e.g. "Bus Ramadhan SHD.png".
        // installState becomes "2" when it is written, and a progress dialog is shown until then.
        main.DOWN(null);
        ProgressDialog progress = main.progressDialog;
        assertTrue(progress.isShowing());
        settle(() -> "2".equals(MainActivity.installState));
        assertFalse(progress.isShowing());
        assertEquals("PNG bytes", Files.readString(new File(MainActivity.modsDir, "Bus Ramadhan SHD.png").toPath()));
        // With onOffInterstitial at "1" the done layout appears after the download and hides once
        // 3 s of looper time pass.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layDone).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, main.findViewById(R.id.layDone).getVisibility());

        MainActivity.installState = null;
        // With the livery file already there, DOWN sets state "2" at once and opens
        // DownloadActivity instead of downloading again.
        main.DOWN(null);
        assertEquals("2", MainActivity.installState);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        DownloadActivity shown = Robolectric.buildActivity(DownloadActivity.class, next).setup().get();
        // Built from the intent DOWN started, the screen shows the livery-saved text.
        assertEquals(shown.getString(R.string.livery_saved), text(shown, R.id.txtSaved));

        MainActivity.hasLivery = false;
        // Without a livery, DOWN only shows a toast naming the current title.
        main.DOWN(null);
        assertEquals("No livery for Bus Ramadhan SHD", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installDownloadsTheModAndShowsDoneWhenItIsThere() throws Exception {
        MainActivity main = offline();
        MainActivity.modsDir = tmp.newFolder("Mods");
        MainActivity.modUrl = serve("mod.bin", "MOD");
        MainActivity.modExtension = ".bussidmod";
        // The mod is saved as the title plus modExtension, here "Bus Ramadhan SHD.bussidmod", and
        // installState becomes "1".
        main.INSTALL(null);
        settle(() -> "1".equals(MainActivity.installState));
        assertEquals("MOD", Files.readString(new File(MainActivity.modsDir, "Bus Ramadhan SHD.bussidmod").toPath()));
        // With onOffInterstitial empty, the done layout stays hidden after the download.
        assertEquals(View.GONE, main.findViewById(R.id.layDone).getVisibility());

        MainActivity.installState = null;
        AdConfig.onOffInterstitial = "1";
        // With the file already present, no new install task runs (its status stays PENDING). The
        // state is set at once and the done layout shows for 3 s.
        main.INSTALL(null);
        assertEquals("1", MainActivity.installState);
        assertEquals(android.os.AsyncTask.Status.PENDING, main.installTask.getStatus());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layDone).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, main.findViewById(R.id.layDone).getVisibility());
        DownloadActivity shown = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // With installState at "1", the screen shows the mod-saved text.
        assertEquals(shown.getString(R.string.mod_saved), text(shown, R.id.txtSaved));
    }

    @Test
    public void aTitleLeavingTheModsFolderWritesNothing() throws Exception {
        MainActivity main = offline();
        MainActivity.modsDir = tmp.newFolder("Mods");
        MainActivity.modUrl = serve("mod.bin", "MOD");
        // A title containing "../" would point outside modsDir. The install must end with no state
        // set and no file, either beside the folder or inside it.
        MainActivity.currentTitle = "../evil";
        main.INSTALL(null);
        settle(() -> !main.progressDialog.isShowing());
        assertNull(MainActivity.installState);
        assertFalse(new File(tmp.getRoot(), "evil.bussidvehicle").exists());
        assertArrayEquals(new String[0], MainActivity.modsDir.list());
    }

    @Test
    public void aFailedDownloadShowsItsErrorAndLeavesNoFileNorDoneState() throws Exception {
        MainActivity main = offline();
        MainActivity.modsDir = tmp.newFolder("Mods");
        // The 404 from the local server surfaces as a FileNotFoundException toast, and no file is
        // left.
        MainActivity.liveryUrl = serve("missing.png", null);
        main.DOWN(null);
        settle(() -> !main.progressDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        // Length 0 makes the server use chunked encoding. The handler sends 1 KiB and then throws,
        // so the client gets a cut-off stream.
        server.createContext("/drop", ex -> {
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write(new byte[1024]);
            ex.getResponseBody().flush();
            throw new java.io.IOException("connection dropped");
        });
        MainActivity.modUrl = serve("drop", null);
        main.INSTALL(null);
        settle(() -> !main.progressDialog.isShowing());
        // A cut-off download must leave no partial file and no install state.
        assertNull(MainActivity.installState);
        assertArrayEquals(new String[0], MainActivity.modsDir.list());
    }

    @Test
    public void openGameLaunchesTheGameOrSaysWhyNot() {
        MainActivity main = offline();
        // With no game package installed, a "not installed" toast is shown.
        main.OPENGAME(null);
        assertEquals("Bus Simulator Indonesia app is not installed.", ShadowToast.getTextOfLatestToast());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.maleo.bussimulatorid";
        game.applicationInfo = new android.content.pm.ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.enabled = false;
        // A package that is present but disabled gives the "not enabled" toast.
        shadowOf(app.getPackageManager()).installPackage(game);
        main.OPENGAME(null);
        assertEquals("Bus Simulator Indonesia app is not enabled.", ShadowToast.getTextOfLatestToast());
        game.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(game);
        ComponentName launcher = new ComponentName(game.packageName, game.packageName + ".Main");
        // The launch intent is only found when the package has an activity with a MAIN/LAUNCHER
        // filter, so both are added before the last call.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        main.OPENGAME(null);
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void rateShareAndExit() {
        MainActivity main = offline();
        // The Play Store page built from the package name is used both by RATE and in the share
        // text.
        String page = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        main.RATE(null);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(page, rate.getDataString());
        main.SHARE(null);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.shareit) + " " + page, share.getStringExtra(Intent.EXTRA_TEXT));
        SecurityManager before = System.getSecurityManager();
        // EXIT calls System.exit(0). This manager turns the exit into a SecurityException so the
        // test JVM keeps running, and it allows every other permission check. The finally block
        // puts the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            main.EXIT(null);
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is finished before exit is called.
        assertTrue(main.isFinishing());
    }

    @Test
    public void permissionResultsAndTheNotificationRequest() {
        MainActivity main = offline();
        // On start the activity asks for POST_NOTIFICATIONS with request code 1.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // For code 1, a granted first result gives the enabled toast, and an empty result array
        // gives the warning toast.
        main.onRequestPermissionsResult(1, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Woho, you have enabled notifications!", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Ouch, this is gonna hurt without notifications", ShadowToast.getTextOfLatestToast());
        MainActivity.modsDir.delete();
        // For code 114, a granted result creates modsDir again, and a denied one leaves it
        // missing.
        main.onRequestPermissionsResult(114, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(MainActivity.modsDir.isDirectory());
        MainActivity.modsDir.delete();
        main.onRequestPermissionsResult(114, new String[0], new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(MainActivity.modsDir.exists());
    }

    @Test
    public void updateAndReview() {
        MainActivity main = offline();
        // With the default fake availability, startup reports no update and launches the review
        // flow.
        assertTrue(ShadowToast.showedToast("No Update Available"));
        assertNotNull(main.reviewManager.launched);
        View content = main.findViewById(android.R.id.content);
        // The success path shows the downloaded message. The view added for it at index 1 of the
        // content is then removed so the next check only sees a new one.
        new AppUpdateListener(main, 2).onSuccess(new AppUpdateInfo(main.getPackageName(), 2, 3, 11));
        assertTrue(shows(content, "An update has just been downloaded."));
        ((ViewGroup) content).removeViewAt(1);
        main.installStateListener.a(new InstallState(11));
        assertTrue(shows(content, "An update has just been downloaded."));
        // The update completes only when the message's action view is clicked.
        assertFalse(main.appUpdateManager.completed);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) content).getChildAt(1)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(main.appUpdateManager.completed);
    }

    @Test
    public void anAvailableUpdateStartsTheFlowFromOnCreate() {
        // These fake values make the update check in onCreate find an update, so the message
        // appears and the no-update toast does not.
        AppUpdateManager.availability = 2;
        AppUpdateManager.installStatus = 11;
        MainActivity main = offline();
        assertTrue(shows(main.findViewById(android.R.id.content), "An update has just been downloaded."));
        assertFalse(ShadowToast.showedToast("No Update Available"));
    }

    @Test
    public void updateResultWithoutDataReturnsQuietlyAndADataUriIsKept() {
        MainActivity main = offline();
        // Result code 17326 with no data returns without error. With a tree URI and the read flag,
        // a persisted permission for that URI is kept.
        main.onActivityResult(17326, Activity.RESULT_OK, new Intent());
        Uri tree = Uri.parse("content://docs/tree/1");
        main.onActivityResult(17326, Activity.RESULT_OK, new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertEquals(tree, main.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }

    @Test
    public void eachUpdateResultShowsAndLogsItsMessage() {
        MainActivity main = offline();
        // Each row holds the result code, the toast prefix and the log tag; the toast is prefix
        // plus code, e.g. "RESULT_OK-1", and the first log under that tag has the code as its
        // message.
        String[][] cases = {{"-1", "RESULT_OK", "RESULT_OK  :"}, {"0", "RESULT_CANCELED", "RESULT_CANCELED  :"},
                {"1", "RESULT_IN_APP_UPDATE_FAILED", "RESULT_IN_APP_FAILED:"}};
        for (String[] c : cases) {
            main.onActivityResult(17326, Integer.parseInt(c[0]), null);
            assertEquals(c[1] + c[0], ShadowToast.getTextOfLatestToast());
            assertEquals(c[0], ShadowLog.getLogsForTag(c[2]).get(0).msg);
        }
    }

    /** The main screen whose bundled assets come from the zip at {@code zip}. */
    public static class WithAssets extends MainActivity {
        static String zip;
        private AssetManager assets;

        @Override
        public AssetManager getAssets() {
            // Built once by reflection and cached, so every asset read uses the same manager
            // backed only by the zip.
            if (assets == null) {
                assets = ReflectionHelpers.callConstructor(AssetManager.class);
                ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ClassParameter.from(String.class, zip));
            }
            return assets;
        }
    }

    /**
     * After an empty list: no dialog left showing, no rows, the default title, no image tag, yet
     * the more-apps card is filled.
     */
    private static void assertNothingSelectedAndMoreFilled(MainActivity main) {
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recBus)).getChildCount());
        assertEquals(main.getString(R.string.pilih_mod), text(main, R.id.txtPilihMod));
        assertNull(main.findViewById(R.id.imgRound).getTag());
        assertEquals("Other app", text(main, R.id.txtMoreApp));
    }

    @Test
    public void anEmptyDataListSelectsNothingOnlineAndOffline() throws Exception {
        AdConfig.moreAppsStatus = "1";
        String json = "{\"DATA\":[],\"More\":[{\"id\":7,\"title\":\"Other app\",\"image\":\"o.png\",\"link\":\"l\"}]}";
        AdDisplayHelper.dataUrl = serve("data.json", json);
        MainActivity online = start();
        // Only moreApps is awaited, since items stays empty.
        settle(() -> online.moreApps.size() == 1);
        assertNothingSelectedAndMoreFilled(online);
        File zip = tmp.newFile("assets.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The entry sits under "assets/" because addAssetPath reads it as a package with that
            // layout.
            out.putNextEntry(new ZipEntry("assets/bussid.json"));
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        WithAssets.zip = zip.getPath();
        // The same empty list read offline from the bundled asset must give the same screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNothingSelectedAndMoreFilled(Robolectric.buildActivity(WithAssets.class).setup().get());
    }

    @Test
    public void redirectOpensTheLinkAndFinishes() {
        // With redirect set to "1", the activity opens redirectUrl and finishes, even without a
        // network.
        AdConfig.redirectStatus = "1";
        AdConfig.redirectUrl = "https://example.com/new-app";
        MainActivity main = offline();
        assertEquals("https://example.com/new-app", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void immersiveFlagsComeBack() {
        MainActivity main = offline();
        View decor = main.getWindow().getDecorView();
        // The same flag value is restored both when focus returns and when a system UI visibility
        // change clears it.
        assertEquals(5894, decor.getSystemUiVisibility());
        decor.setSystemUiVisibility(0);
        main.onWindowFocusChanged(true);
        assertEquals(5894, decor.getSystemUiVisibility());
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(5894, decor.getSystemUiVisibility());
    }
}
