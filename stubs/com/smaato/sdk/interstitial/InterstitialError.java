// Stand-in for Smaato SDK's InterstitialError
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    INTERNAL_ERROR
}
