// Stand-in for Smaato SDK's RichMediaAdObject
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdObject;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import java.util.List;

public final class RichMediaAdObject implements AdObject {
    private final SomaApiContext somaApiContext;
    private final String content;
    private final List<String> impressionTrackingUrls;
    private final List<String> clickTrackingUrls;
    private final ImpressionCountingType impressionCountingType;

    public RichMediaAdObject(SomaApiContext somaApiContext, String content, List<String> impressionTrackingUrls,
            List<String> clickTrackingUrls, ImpressionCountingType impressionCountingType) {
        this.somaApiContext = somaApiContext;
        this.content = content;
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.clickTrackingUrls = clickTrackingUrls;
        this.impressionCountingType = impressionCountingType;
    }

    @Override
    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public ImpressionCountingType getImpressionCountingType() {
        return impressionCountingType;
    }
}
