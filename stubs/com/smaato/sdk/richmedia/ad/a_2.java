// Stand-in for Smaato SDK's rich media AdPresenterBuilder (obfuscated a)
package com.smaato.sdk.richmedia.ad;

import app.richmedia.wiring.RichMediaWebViewLoader;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

public class a_2 implements AdPresenterBuilder {
    public final Logger a;
    public final Function c;
    public final Function d;

    public a_2(Logger a, Function c, Function d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    public a_2(Logger logger, RichMediaAdResponseParser parser, Function interactorCreator, Function presenterFunction, RichMediaWebViewLoader presenterDependency, LoadedWebViewCache loadedWebViewCache) {
        this(logger, interactorCreator, presenterFunction);
    }
}
