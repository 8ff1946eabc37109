// Stand-in for the Smaato SDK's BuildConfig (com.smaato.sdk.core_light).
package com.smaato.sdk.core_light;

public final class BuildConfig {
    public static final String SOMA_API_URL = "https://soma.smaato.net/oapi/v6/ad";
}
