// Stand-in for OneSignal's merged class c4_2: the platform locale list calls.
package com.onesignal;

import android.os.LocaleList;

import java.util.Locale;

public class c4_2 {
    public static Locale o(LocaleList list) {
        return list.get(0);
    }

    public static LocaleList g(Locale[] locales) {
        return new LocaleList(locales);
    }
}
