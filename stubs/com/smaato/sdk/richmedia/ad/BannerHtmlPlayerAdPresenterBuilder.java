// Stand-in for the Smaato SDK's HTML-player banner presenter builder; a (build) keeps nothing and builds nothing
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;

public class BannerHtmlPlayerAdPresenterBuilder {
    public static void a(BannerHtmlPlayerAdPresenterBuilder builder, ApiAdResponse response, ApiAdRequest request,
            AdPresenterBuilder.Listener listener, String html) {
    }
}
