// Stand-in for the Smaato SDK's UserAgentInterceptor (com.smaato.sdk.core.network.interceptors).
package com.smaato.sdk.core.network.interceptors;

public class UserAgentInterceptor {
}
