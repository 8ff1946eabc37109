// Stands in for androidx.work's merged class w_2: the logger (z tags a name, g() logs).
package androidx.work;

import android.util.Log;

public class w_2 {
    private static final w_2 LOGGER = new w_2();

    public static String z(String tag) {
        return tag;
    }

    public static w_2 g() {
        return LOGGER;
    }

    public void e(String tag, String message) {
        Log.d(tag, message);
    }
}
