// Stand-in for the Smaato SDK's BannerViewLoader (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.memory.LeakProtection;


public class BannerViewLoader {
    public final AutoReloadPolicy i;
    public AdPresenter u;

    public BannerViewLoader(Logger logger, AutoReloadPolicy autoReloadPolicy, AppBackgroundAwareHandler handler, SdkConfiguration sdkConfiguration, NetworkStateMonitor networkStateMonitor, LeakProtection leakProtection, Object adRepository, SharedKeyValuePairsHolder keyValuePairsHolder, Schedulers schedulers, BlockingUtils blockingUtils) {
        // Only the reload policy is kept here; every other dependency the library's loader uses is
        // dropped.
        this.i = autoReloadPolicy;
    }

    public void c(u_2 request) {
    }
}
