// Stand-in for the Smaato SDK's AutoReloadInterval (com.smaato.sdk.banner.ad).
package com.smaato.sdk.banner.ad;

public class AutoReloadInterval {
    public int getSeconds() {
        return 0;
    }
}
