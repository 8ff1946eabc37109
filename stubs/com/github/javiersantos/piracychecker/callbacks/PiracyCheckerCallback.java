// Stand-in for PiracyChecker's callback (a allow, b refuse)
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback {
    public abstract void a();

    public abstract void b(PiracyCheckerError error, PirateApp app);
}
