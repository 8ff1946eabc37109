// Stand-in for the Smaato SDK's SimpleHttpClient (com.smaato.sdk.core.network.simplehttp).
package com.smaato.sdk.core.network.simplehttp;

public class SimpleHttpClient {
}
