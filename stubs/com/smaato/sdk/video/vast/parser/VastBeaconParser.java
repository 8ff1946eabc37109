// Stand-in for the Smaato SDK's VastBeaconParser (com.smaato.sdk.video.vast.parser).
package com.smaato.sdk.video.vast.parser;

public class VastBeaconParser {
    public final String a;

    public VastBeaconParser(String a) {
        this.a = a;
    }
}
