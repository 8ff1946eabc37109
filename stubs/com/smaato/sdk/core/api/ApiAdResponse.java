// Stand-in for Smaato SDK's ApiAdResponse
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.Expiration;

import java.util.List;
import java.util.Map;

public final class ApiAdResponse {
    private final Map<String, List<String>> responseHeaders;

    private AdFormat adFormat;
    private byte[] body;
    private Expiration expiration;
    private String sessionId;
    private String creativeId;
    private ImpressionCountingType impressionCountingType;

    public ApiAdResponse(Map<String, List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public byte[] getBody() {
        return body;
    }

    public Expiration getExpiration() {
        return expiration;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public ImpressionCountingType getImpressionCountingType() {
        return impressionCountingType;
    }

    public static final class Builder {
        /**
         * Every response built here has null response headers, because the builder passes null and
         * no setter can change it, and it has a null creative id, because no setter for it exists;
         * the SDK's builder sets both.
         */
        private final ApiAdResponse response = new ApiAdResponse(null);

        public Builder adFormat(AdFormat adFormat) {
            response.adFormat = adFormat;
            return this;
        }

        public Builder body(byte[] body) {
            response.body = body;
            return this;
        }

        public Builder expiration(Expiration expiration) {
            response.expiration = expiration;
            return this;
        }

        public Builder sessionId(String sessionId) {
            response.sessionId = sessionId;
            return this;
        }

        public Builder impressionCountingType(ImpressionCountingType impressionCountingType) {
            response.impressionCountingType = impressionCountingType;
            return this;
        }

        public ApiAdResponse build() {
            return response;
        }
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }
}
