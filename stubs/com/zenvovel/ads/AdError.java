// Stand-in for Zenvovel Ads' AdError
package com.zenvovel.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
