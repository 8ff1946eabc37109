/*
 * One ClassFactory class stands for many: the id fixed at construction selects which object get
 * builds for the DI container. Most ids construct a new object with no arguments. Some fetch
 * Android system services or the content resolver through the container's Application, or return a
 * platform singleton. Ids 13 and 14 build browser objects wired from other container entries, so
 * those entries must be resolvable when get runs. Any id outside 0 to 28 yields a
 * SimpleHttpClient.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.browser.CookieSyncManagerHolder;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.api.ApiConnector;
import app.dispatch.BrowserModel;
import app.dispatch.BrowserContext;
import api.ApiService;
import android.webkit.CookieManager;
import android.content.ClipboardManager;
import android.app.Application;
import android.content.Context;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.util.Clock;

import java.util.concurrent.Executors;

import app.config.ConfigurationRepositoryProvider;
import datacollection.DataProcessor;
import datacollection.DataSource;
import datacollection.DataStore;

/** Merged factory of the core DI layers; id picks the product. */
public final class CoreDiFactory implements ClassFactory {
    /**
     * Chosen once, so a given instance always builds the same kind of object.
     */
    public final int id;

    public CoreDiFactory(int id) {
        this.id = id;
    }

    @Override
    public Object get(DiConstructor c) {
        // Every call builds a new object, except where a case returns a platform singleton or a
        // system service; keeping a single instance is left to the container.
        switch (id) {
            case 0:
                return new IabCmpV2DataStorage();
            case 1:
                return new SomaGdprDataSource();
            case 2:
                return new SomaLgpdDataSource();
            case 3:
                return new CcpaDataStorage();
            case 4:
                return new ApiConnector();
            case 5:
                return new ApiService();
            case 6:
                return new CurrentTimeProvider();
            case 7:
                return new ExpirationTimestampFactory();
            case 8:
                return new ApiResponseMapper();
            case 9:
                return new CookieSyncManagerHolder();
            case 10:
                // Needs Application to be resolvable from the container. The system
                // ClipboardManager comes back, and case 14 asks the container for a
                // ClipboardManager.
                return c.get(Application.class).getSystemService(Context.CLIPBOARD_SERVICE);
            case 11:
                // The WebView CookieManager is a process-wide singleton, so every call returns the
                // same object.
                return CookieManager.getInstance();
            case 12:
                return new SmaatoCookieManager();
            case 13: {
                BrowserModel browserModel = new BrowserModel();
                // The logger and the SmaatoCookieManager come from the container, so a
                // SmaatoCookieManager must be resolvable there for this case.
                browserModel.logger = DiLogLayer.getLoggerFrom(c);
                browserModel.cookieManager = c.get(SmaatoCookieManager.class);
                return browserModel;
            }
            case 14: {
                BrowserContext browserContext = new BrowserContext();
                // Depends on a logger, BrowserModel, ClipboardManager and LinkHandler, all taken
                // from the container at the time of this call.
                browserContext.logger = DiLogLayer.getLoggerFrom(c);
                browserContext.browserModel = c.get(BrowserModel.class);
                browserContext.clipboardManager = c.get(ClipboardManager.class);
                browserContext.linkHandler = c.get(LinkHandler.class);
                return browserContext;
            }
            case 15:
                return new ConfigurationRepositoryProvider();
            case 16:
                // Each call creates a separate single-thread executor, so tasks submitted to
                // different instances are not ordered with each other.
                return Executors.newSingleThreadExecutor();
            case 17:
                return new DataCollector();
            case 18:
                // Telephony here, and the content resolver and location service below, come from
                // the container's Application rather than from any Activity.
                return c.get(Application.class).getSystemService(Context.TELEPHONY_SERVICE);
            case 19:
                return c.get(Application.class).getContentResolver();
            case 20:
                return new DataStore();
            case 21:
                return new LocationProvider();
            case 22:
                return new Clock();
            case 23:
                return new DataSource();
            case 24:
                return c.get(Application.class).getSystemService(Context.LOCATION_SERVICE);
            case 25:
                return new DataProcessor();
            case 26:
                return new DnsResolver();
            case 27:
                return new com.smaato.sdk.core.dns.a_2();
            case 28:
                return new com.smaato.sdk.core.dns.b_2();
            // Covers 29 and every other unlisted id, negative ones included.
            default:
                return new SimpleHttpClient();
        }
    }
}
