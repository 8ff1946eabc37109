// Stand-in for the Smaato SDK's ArrayXmlClassParser (com.smaato.sdk.video.vast.parser).
package com.smaato.sdk.video.vast.parser;

public class ArrayXmlClassParser {
    public final String a;
    public final String b;

    public ArrayXmlClassParser(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
