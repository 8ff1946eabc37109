// Stand-in for the Smaato SDK's InterstitialError (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    INTERNAL_ERROR
}
