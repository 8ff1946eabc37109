// Stand-in for the Smaato SDK's g_2 (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

public class g_2 {
}
