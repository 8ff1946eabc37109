// Stand-in for Smaato SDK's ApiAdResponse
package com.smaato.sdk.core.api;

import java.util.List;
import java.util.Map;

public final class ApiAdResponse {
    private final Map<String, List<String>> responseHeaders;

    public ApiAdResponse(Map<String, List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }
}
