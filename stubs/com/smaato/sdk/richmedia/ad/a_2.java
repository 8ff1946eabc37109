// Stand-in for Smaato SDK's rich media AdPresenterBuilder (obfuscated a)
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

public final class a_2 implements AdPresenterBuilder {
    public final Logger a;
    public final Function c;
    public final Function d;

    public a_2(Logger a, Function c, Function d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
