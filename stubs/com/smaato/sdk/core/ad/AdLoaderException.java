// Stand-in for the Smaato SDK's AdLoaderException (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    public final AdLoader.Error errorType;

    public AdLoaderException(AdLoader.Error errorType, Exception cause) {
        super(cause);
        this.errorType = errorType;
    }
}
