// Stand-in for the Smaato SDK repository's exception with a message
package com.smaato.sdk.core.repository;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
