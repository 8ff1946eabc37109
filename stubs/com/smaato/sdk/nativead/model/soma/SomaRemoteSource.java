// Stand-in for the Smaato SDK's SomaRemoteSource (com.smaato.sdk.nativead.model.soma).
package com.smaato.sdk.nativead.model.soma;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.nativead.model.utils.IconImagesLoader;

public class SomaRemoteSource {
    public SomaRemoteSource(HttpClient httpClient, String apiUrl, IconImagesLoader iconImagesLoader, Logger logger) {
    }
}
