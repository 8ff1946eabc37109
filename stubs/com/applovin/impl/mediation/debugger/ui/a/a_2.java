// Stand-in for AppLovin's debugger ad-unit screen; b (cell click) keeps its arguments
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class a_2 {
    public static Object[] lastB;

    public static void b(a_2 owner, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.b.a.b_2 state, com.applovin.impl.mediation.debugger.ui.d.a_2 source,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        lastB = new Object[] {owner, sdk, adUnit, state, source, cell};
    }

    public static void c(com.applovin.impl.mediation.debugger.ui.d.c_2 cell,
            com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, com.applovin.impl.mediation.debugger.b.a.b_2 state,
            o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
