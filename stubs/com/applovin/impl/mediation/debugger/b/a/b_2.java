// Stand-in for AppLovin's debugger ad-unit state
package com.applovin.impl.mediation.debugger.b.a;

public class b_2 {
}
