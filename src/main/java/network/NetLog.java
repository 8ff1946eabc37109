/*
 * Writes error lines under the tag "Network", formatted with US locale rules.
 */
package network;

import android.util.Log;

import java.util.Locale;

public final class NetLog {
    public static void error(String format, Object[] args) {
        // Locale.US keeps digits and separators the same on every device. A format with more
        // specifiers than args throws before anything is logged.
        Log.e("Network", String.format(Locale.US, format, args));
    }
}
