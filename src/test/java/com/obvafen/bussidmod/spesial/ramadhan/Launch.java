/*
 * Runs the app's launcher activity, or one named on the command line, inside Robolectric's
 * sandbox, then prints what a user would see. main runs the single test method through JUnitCore,
 * so the runner builds the sandbox before start executes. start applies the options, builds the
 * activity and drains the main looper until background work stops posting. It then dumps the view
 * tree, shown toasts, the latest open dialog and every started intent to standard output.
 */
package com.obvafen.bussidmod.spesial.ramadhan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import common.AdDisplayHelper;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app in Robolectric's sandbox and prints its screen. Options (system properties, read
 * inside the sandbox): launch.activity (from exec.args), dataUrl, offline=true.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static void main(String[] args) {
        // Set before JUnitCore starts, since the Robolectric runner reads it when it builds the
        // sandbox.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Passed on as a system property because start runs inside the sandbox and only reads
        // properties.
        if (args.length > 0) System.setProperty("launch.activity", args[0]);
        Result result = new JUnitCore().run(Launch.class);
        // Traces go to standard error first; the exit status is 0 only when the test passed.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the activity is built so its startup requests use the given address.
        if (System.getProperty("dataUrl") != null) AdDisplayHelper.dataUrl = System.getProperty("dataUrl");
        // offline=true clears the active network info, so the app finds no connection.
        if (Boolean.getBoolean("offline")) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Defaults to the manifest's launcher activity. The launch intent is retargeted to the
        // chosen class, so extras and flags from the launcher intent still reach it.
        String name = System.getProperty("launch.activity", intent.getComponent().getClassName());
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent.setClassName(app, name)).setup().get();
        runUntilQuiet();
        System.out.println("== " + cls.getSimpleName() + " \"" + activity.getTitle() + "\""
                + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.findViewById(android.R.id.content), "");
        for (Toast toast : shadowOf(app).getShownToasts()) {
            // Robolectric's toast shadow keeps the text in a field named "text", read here by
            // reflection.
            System.out.println("toast \"" + ReflectionHelpers.getField(Shadow.extract(toast), "text") + "\"");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.findViewById(android.R.id.content), "  ");
        }
        // Each getNextStartedActivity call removes one intent from the queue, so the loop prints
        // every start in order and ends on null.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started " + started);
        }
    }

    /** Runs the main looper while background work posts to it, until 1 s passes quietly (at most 15 s). */
    static void runUntilQuiet() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        // quiet counts consecutive idle checks 50 ms apart, so 20 of them make one second; any
        // pending work resets it to 0. idle() then runs whatever was queued, and the clock check
        // stops the loop after 15 s even if work keeps arriving.
        for (int quiet = 0; quiet < 20 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            quiet = main.isIdle() ? quiet + 1 : 0;
            main.idle();
        }
    }

    private static void print(View v, String indent) {
        // GONE views and their whole subtree are skipped; INVISIBLE ones are still printed.
        if (v.getVisibility() == View.GONE) return;
        // Only ids whose top byte is 0x7f (app resources) or 0x01 (framework resources) are named.
        // NO_ID and generated ids print no suffix, which keeps getResourceEntryName from being
        // asked for an id it cannot resolve.
        String id = v.getId() == View.NO_ID || v.getId() >>> 24 != 0x7f && v.getId() >>> 24 != 0x01 ? ""
                : "#" + v.getResources().getResourceEntryName(v.getId());
        String text = "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) text = " \"" + ((TextView) v).getText() + "\"";
        // For an ImageView with a tag, the tag replaces any text.
        if (v instanceof ImageView && v.getTag() != null) text = " image " + v.getTag();
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
