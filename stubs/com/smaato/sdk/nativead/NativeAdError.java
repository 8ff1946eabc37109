// Stand-in for Smaato SDK's NativeAdError
package com.smaato.sdk.nativead;

public enum NativeAdError {
}
