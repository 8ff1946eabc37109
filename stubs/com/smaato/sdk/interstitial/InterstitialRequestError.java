// Stand-in for the Smaato SDK's InterstitialRequestError (com.smaato.sdk.interstitial).
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
}
