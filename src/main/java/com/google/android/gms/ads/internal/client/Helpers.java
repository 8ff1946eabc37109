/*
 * Small static helpers: a scene exit that does nothing, string concatenation around an int, and
 * wrapping a message and an exception into a ParseError that is appended to a list.
 */
package com.google.android.gms.ads.internal.client;

import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class Helpers {

    /** Exits the scene a transition root showed; no scene is kept in this tree, so there is nothing to exit. */
    public static void exitScene(Object scene) {
    }

    public static String concat(String prefix, int value, String suffix) {
        // For example, prefix "w=", value 5 and suffix "px" give "w=5px".
        return prefix + value + suffix;
    }

    /** Adds a ParseError for the element, keeping the exception as the cause. */
    public static void addParseError(String message, Exception e, String element, List errors) {
        // The new Exception carries the message with e as its cause, so the original stack trace
        // survives inside the ParseError built for element.
        errors.add(ParseError.buildFrom(element, new Exception(message, e)));
    }
}
