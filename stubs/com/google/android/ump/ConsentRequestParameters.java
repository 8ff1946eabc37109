// Stand-in for Google UMP's ConsentRequestParameters (Builder field a: under age of consent)
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean underAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.underAgeOfConsent = builder.a;
    }

    public static class Builder {
        public boolean a;
    }
}
