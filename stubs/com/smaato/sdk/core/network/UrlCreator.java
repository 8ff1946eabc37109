// Stand-in for the Smaato SDK's UrlCreator (com.smaato.sdk.core.network).
package com.smaato.sdk.core.network;

public class UrlCreator {
}
