// Stand-in for Smaato SDK's SomaApiContext
package com.smaato.sdk.core.api;

public final class SomaApiContext {
    private final ApiAdRequest apiAdRequest;
    private final ApiAdResponse apiAdResponse;

    public SomaApiContext(ApiAdRequest apiAdRequest, ApiAdResponse apiAdResponse) {
        this.apiAdRequest = apiAdRequest;
        this.apiAdResponse = apiAdResponse;
    }

    public ApiAdRequest getApiAdRequest() {
        return apiAdRequest;
    }

    public ApiAdResponse getApiAdResponse() {
        return apiAdResponse;
    }
}
