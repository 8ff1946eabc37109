// Stand-in for the Smaato SDK's c_2 (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

public final class c_2 {
    public static int e;
}
