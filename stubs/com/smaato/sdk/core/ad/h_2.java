// Stand-in for the Smaato SDK's h_2 (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public class h_2 {
    public AdLoader a;
}
