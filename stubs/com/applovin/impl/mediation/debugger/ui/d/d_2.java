// Stand-in for AppLovin's debugger list adapter and its cell-click listener a_2
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source, c_2 cell);
    }
}
