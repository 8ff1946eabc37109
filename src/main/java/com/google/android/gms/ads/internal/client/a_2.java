package com.google.android.gms.ads.internal.client;

import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class a_2 {

    public static String o(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Adds a ParseError for the element, keeping the exception as the cause. */
    public static void w(String message, Exception e, String element, List errors) {
        errors.add(ParseError.buildFrom(element, new Exception(message, e)));
    }
}
