// Stand-in for Smaato SDK's SmaatoSdk (keeps the COPPA flag)
package com.smaato.sdk.core;

public final class SmaatoSdk {
    private static volatile boolean coppa;

    public static void setCoppa(boolean value) {
        coppa = value;
    }

    public static boolean getCoppa() {
        return coppa;
    }
}
