// Stand-in for the Smaato SDK's BrowserView (com.smaato.sdk.core.browser).
package com.smaato.sdk.core.browser;

public interface BrowserView {
    void closeBrowser();
}
