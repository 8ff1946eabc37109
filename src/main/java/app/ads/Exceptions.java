package app.ads;

import android.os.Build;
import android.os.Trace;

public final class Exceptions {

    /** Rethrows errors no stream may swallow. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static boolean isTracingEnabled() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
