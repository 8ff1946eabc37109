package com.google.android.gms.ads.internal.client;

public final class a_2 {

    public static String o(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
