// Stand-in for Smaato SDK's MraidSupportsProperties
package com.smaato.sdk.richmedia.mraid.dataprovider;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.util.AppMetaData;

public class MraidSupportsProperties {
    public MraidSupportsProperties(AppMetaData appMetaData, SdkConfiguration configuration,
            SomaGdprDataSource gdpr, SomaLgpdDataSource lgpd) {
    }
}
