// Stand-in for AppLovin's debugger list section
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
