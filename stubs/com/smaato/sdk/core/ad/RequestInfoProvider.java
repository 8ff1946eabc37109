// Stand-in for Smaato SDK's RequestInfoProvider
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.SystemInfo;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;

public class RequestInfoProvider {
    public RequestInfoProvider(DataCollector dataCollector, SomaGdprDataSource gdpr, SomaLgpdDataSource lgpd, SdkConfiguration sdkConfiguration, SystemInfo systemInfo) {
    }
}
