/*
 * Static helpers for rethrowing fatal errors in flows, checking whether tracing is on, and
 * measuring a bit-packed range section.
 */
package app.ads;

import android.os.Build;
import android.os.Trace;

import tcf.BitInput;

public final class Exceptions {

    /** Rethrows errors no stream may swallow. */
    public static void throwIfFatal(Throwable t) {
        // Only these two families are rethrown. Any other throwable returns normally for the
        // caller to handle.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static boolean isTracingEnabled() {
        // Trace.isEnabled exists only from API 29 (Q), so the version check has to run first.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled();
    }

    /**
     * Bit length of a range section at offset: a 12-bit entry count, then per entry a range bit and
     * one 16-bit id, or two for a range.
     */
    public static int lengthAt(BitInput input, int offset) {
        int count = input.readBits(offset, 12);
        int end = offset + 12;
        for (int i = 0; i < count; i++) {
            // For example, a count of 2 followed by one single entry and one range gives 12 + 17 +
            // 33 = 62 bits.
            end += input.readBit(end) ? 33 : 17;
        }
        return end - offset;
    }
}
