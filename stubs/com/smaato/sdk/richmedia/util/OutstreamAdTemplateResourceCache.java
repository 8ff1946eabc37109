// Stand-in for Smaato SDK's OutstreamAdTemplateResourceCache
package com.smaato.sdk.richmedia.util;

import android.app.Application;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;

public class OutstreamAdTemplateResourceCache {
    public OutstreamAdTemplateResourceCache(Application application, Schedulers schedulers, DnsResolver dnsResolver,
            RawResourceLoader loader, Logger logger) {
    }
}
