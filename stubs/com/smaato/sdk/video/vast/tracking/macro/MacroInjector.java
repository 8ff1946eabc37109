// Stand-in for Smaato SDK's MacroInjector (holds its parts)
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.video.utils.UriUtils;

public final class MacroInjector {
    public final UriUtils a;
    public final Object[] parts;

    public MacroInjector(UriUtils a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k) {
        this.a = a;
        this.parts = new Object[] {b, c, d, e, f, g, h, i, j, k};
    }
}
