// Stand-in for the Smaato SDK's InterstitialServerAdFormatResolvingFunction (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

import java.util.List;

public class InterstitialServerAdFormatResolvingFunction {
    public InterstitialServerAdFormatResolvingFunction(List adFormats) {
    }
}
