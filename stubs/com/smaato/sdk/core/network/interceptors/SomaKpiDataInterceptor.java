// Stand-in for the Smaato SDK's SomaKpiDataInterceptor (com.smaato.sdk.core.network.interceptors).
package com.smaato.sdk.core.network.interceptors;

public class SomaKpiDataInterceptor {
}
