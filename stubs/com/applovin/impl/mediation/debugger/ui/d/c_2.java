// Stand-in for AppLovin's debugger list cell
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
