// Stand-in for the Smaato SDK's ExpirationTimestampFactory (com.smaato.sdk.core.api).
package com.smaato.sdk.core.api;

public class ExpirationTimestampFactory {
}
