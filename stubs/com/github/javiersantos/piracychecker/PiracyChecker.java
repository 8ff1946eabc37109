// Stand-in for PiracyChecker (always refuses: start() calls b(NOT_LICENSED, null))
package com.github.javiersantos.piracychecker;

import android.content.Context;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker {
    private PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Checks nothing, unlike the library, which verifies the license before calling back.
     */
    public void start() {
        if (callback != null) callback.b(PiracyCheckerError.NOT_LICENSED, null);
    }
}
