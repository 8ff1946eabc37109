package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherBrowserTest {
    private final List<String> calls = new ArrayList<>();

    private BrowserContext browser(String url) {
        Application app = RuntimeEnvironment.getApplication();
        BrowserContext context = new BrowserContext();
        context.browserModel = new BrowserModel();
        context.browserModel.url = url;
        context.browserModel.webView = new WebView(app) {
            @Override
            public void reload() {
                calls.add("reload");
            }

            @Override
            public void goBack() {
                calls.add("back");
            }

            @Override
            public void goForward() {
                calls.add("forward");
            }
        };
        context.browserModel.logger = context.logger = (Logger) recorder(Logger.class);
        context.clipboardManager = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        context.linkHandler = url1 -> calls.add("open " + url1);
        context.browserView = () -> calls.add("close");
        return context;
    }

    private Object recorder(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[1]);
                    return null;
                });
    }

    @Test
    public void browserActionsCopyReloadNavigateOpenAndClose() {
        BrowserContext context = browser("http://127.0.0.1/page");
        for (int id = 0; id <= 4; id++) {
            new CallbackDispatcher(id).accept(context);
        }
        assertEquals("http://127.0.0.1/page", context.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("[debug Link copied, reload, back, forward, open http://127.0.0.1/page, close]", calls.toString());
    }

    @Test
    public void withoutAUrlTheErrorIsLoggedAndTheBrowserStaysOpen() {
        BrowserContext context = browser(null);
        new CallbackDispatcher(4).accept(context);
        context.browserView = null;
        new CallbackDispatcher(4).accept(context);
        assertEquals("[error Internal error: loadUrl() was not called]", calls.toString());
    }
}
