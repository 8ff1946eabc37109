// Stand-in for Smaato SDK's ApiParams
package com.smaato.sdk.core.api;

public final class ApiParams {
    private final String bundle;
    private final String client;

    public ApiParams(String bundle, String client) {
        this.bundle = bundle;
        this.client = client;
    }

    public String getBundle() {
        return bundle;
    }

    public String getClient() {
        return client;
    }
}
