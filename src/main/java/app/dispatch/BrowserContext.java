/*
 * A plain mutable holder with no constructor that sets anything, so each field stays null until
 * outside code assigns it; callback is typed only as Object.
 */
package app.dispatch;

import android.content.ClipboardManager;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

/** The browser presenter: its model, view, logger, clipboard and link handler. */
public final class BrowserContext {
    public BrowserModel browserModel;
    public BrowserView browserView;
    public Logger logger;
    public ClipboardManager clipboardManager;
    public LinkHandler linkHandler;
    public Object callback;
}
