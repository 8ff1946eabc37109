// Stand-in for ironSource's device-info helpers C and D: no value known here
package com.ironsource.environment;

import android.content.Context;

public class h_2 {
    public static String C(Context context) {
        return null;
    }

    public static String D(Context context) {
        return null;
    }
}
