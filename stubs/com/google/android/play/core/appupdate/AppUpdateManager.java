// Stand-in for Play Core's AppUpdateManager (answers "no update available" unless a test sets another answer)
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class AppUpdateManager {
    public final String packageName;
    public InstallStateUpdatedListener listener;
    public boolean completed;
    /** The answer of c(): availability 1 ("no update available") and install status 0 unless a test sets them. */
    public static int availability = 1, installStatus;

    public AppUpdateManager(String packageName) {
        this.packageName = packageName;
    }

    /** Registers the install state listener. */
    public void d(InstallStateUpdatedListener listener) {
        this.listener = listener;
    }

    /** The update info task. */
    public Task<AppUpdateInfo> c() {
        return new Task<>(new AppUpdateInfo(packageName, 0, availability, installStatus), null);
    }

    /** Starts the update flow. */
    public boolean a(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        // Always answers false and starts no flow, even when the info offers an update, unlike the
        // library.
        return false;
    }

    public void completeUpdate() {
        completed = true;
    }
}
