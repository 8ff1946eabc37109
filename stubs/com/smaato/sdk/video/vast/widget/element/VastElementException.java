// Stand-in for Smaato SDK's VastElementException
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException extends Exception {
    public VastElementException(String message) {
        super(message);
    }
}
