// Stand-in for the Smaato SDK's SmaatoCookieManager (com.smaato.sdk.core.browser).
package com.smaato.sdk.core.browser;

public class SmaatoCookieManager {
    public void startSync() {
    }

    public void stopSync() {
    }

    public void forceCookieSync() {
    }
}
