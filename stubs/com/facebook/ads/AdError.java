// Stand-in for Meta Audience Network's AdError
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
