/*
 * Wraps two platform permission calls. The check tests the current process's pid and uid and
 * yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; the request's answer reaches the
 * activity later.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/** Runtime permission checks and requests. */
public class PermissionHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
