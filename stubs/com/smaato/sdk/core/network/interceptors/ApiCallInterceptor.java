// Stand-in for the Smaato SDK's ApiCallInterceptor (com.smaato.sdk.core.network.interceptors).
package com.smaato.sdk.core.network.interceptors;

public class ApiCallInterceptor {
}
