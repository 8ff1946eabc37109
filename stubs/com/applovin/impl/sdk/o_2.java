// Stand-in for AppLovin's SDK instance
package com.applovin.impl.sdk;

public class o_2 {
}
