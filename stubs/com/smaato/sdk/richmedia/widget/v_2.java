// Stand-in for the Smaato SDK's v_2 (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

public class v_2 {
    public static int b;
}
