// Stand-in for the Smaato SDK's HttpClient (com.smaato.sdk.core.network).
package com.smaato.sdk.core.network;

public class HttpClient {
}
