// Stand-in for Play Core's AppUpdateInfo (a package, b version code, c availability, d install status)
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public final String a;
    public final int b;
    public final int c;
    public final int d;

    public AppUpdateInfo(String packageName, int versionCode, int availability, int installStatus) {
        this.a = packageName;
        this.b = versionCode;
        this.c = availability;
        this.d = installStatus;
    }

    /** The flow's intent when an update of these options is allowed (an update is available); the options stand for it here. */
    public Object a(AppUpdateOptions options) {
        // Only availability is checked here; the options' update type is ignored, where the
        // library allows each type on its own.
        return c == 2 ? options : null;
    }
}
