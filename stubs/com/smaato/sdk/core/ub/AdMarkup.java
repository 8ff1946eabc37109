// Stand-in for the Smaato SDK's AdMarkup (a cached ad response)
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.api.ImpressionCountingType;

public final class AdMarkup {
    private final String adFormat;
    private final String markup;
    private final Expiration expiresAt;
    private final String sessionId;
    private final ImpressionCountingType impressionCountingType;

    public AdMarkup(String adFormat, String markup, Expiration expiresAt, String sessionId,
            ImpressionCountingType impressionCountingType) {
        this.adFormat = adFormat;
        this.markup = markup;
        this.expiresAt = expiresAt;
        this.sessionId = sessionId;
        this.impressionCountingType = impressionCountingType;
    }

    public String adFormat() {
        return adFormat;
    }

    public String markup() {
        return markup;
    }

    public Expiration expiresAt() {
        return expiresAt;
    }

    public String sessionId() {
        return sessionId;
    }

    public ImpressionCountingType impressionCountingType() {
        return impressionCountingType;
    }
}
