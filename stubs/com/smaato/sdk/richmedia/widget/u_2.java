// Stand-in for the Smaato SDK's u_2 (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

public class u_2 {
    public RichMediaWebView a;
}
