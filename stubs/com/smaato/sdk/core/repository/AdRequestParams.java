// Stand-in for Smaato SDK's AdRequestParams
package com.smaato.sdk.core.repository;

public class AdRequestParams {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
