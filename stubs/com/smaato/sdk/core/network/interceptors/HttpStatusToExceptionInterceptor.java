// Stand-in for the Smaato SDK's HttpStatusToExceptionInterceptor (com.smaato.sdk.core.network.interceptors).
package com.smaato.sdk.core.network.interceptors;

public class HttpStatusToExceptionInterceptor {
}
