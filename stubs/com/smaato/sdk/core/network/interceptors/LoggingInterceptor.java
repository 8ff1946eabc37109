// Stand-in for the Smaato SDK's LoggingInterceptor (com.smaato.sdk.core.network.interceptors).
package com.smaato.sdk.core.network.interceptors;

public class LoggingInterceptor {
}
