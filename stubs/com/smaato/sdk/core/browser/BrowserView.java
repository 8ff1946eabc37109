// Stand-in for the Smaato SDK's BrowserView (com.smaato.sdk.core.browser).
package com.smaato.sdk.core.browser;

import android.content.Intent;

public interface BrowserView {
    void closeBrowser();

    default void redirectToExternalApp(Intent intent) {
    }
}
