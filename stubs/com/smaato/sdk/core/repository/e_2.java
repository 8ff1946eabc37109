// Stand-in for the Smaato SDK's ad repository: logger a, cached markups b, loaders registry c, loader supplier e, error reporting f
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Supplier;

import java.util.Map;

public class e_2 {
    public final Logger a;
    public final Map<UbId, AdMarkup> b;
    public final AdLoadersRegistry c;
    public final Supplier<AdLoader> e;
    public final UbErrorReporting f;

    public e_2(Logger a, Map<UbId, AdMarkup> b, AdLoadersRegistry c, Supplier<AdLoader> e, UbErrorReporting f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
    }
}
