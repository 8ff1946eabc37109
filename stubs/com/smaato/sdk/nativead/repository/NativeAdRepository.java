// Stand-in for the Smaato SDK's NativeAdRepository (com.smaato.sdk.nativead.repository).
package com.smaato.sdk.nativead.repository;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.nativead.model.omTracking.OMTrackingRemoteSource;
import com.smaato.sdk.nativead.model.soma.SomaRemoteSource;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;
import com.smaato.sdk.nativead.model.utils.VastTagConverter;

public class NativeAdRepository {
    public NativeAdRepository(SomaRemoteSource somaRemoteSource, SimpleHttpClient httpClient, LinkHandler linkHandler, OMTrackingRemoteSource omTrackingRemoteSource, UBRemoteSource ubRemoteSource, Logger logger, VastTagConverter vastTagConverter) {
    }
}
