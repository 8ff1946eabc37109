/*
 * Holds one BrowserContext, fixed at construction, as the callback's only state.
 */
package app.dispatch;

/** The browser's web-view callback; redirects go through its browser context. */
public final class BrowserCallback {
    public final BrowserContext browserContext;

    public BrowserCallback(BrowserContext browserContext) {
        this.browserContext = browserContext;
    }
}
