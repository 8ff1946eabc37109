// Stand-in for the Smaato SDK's AdRequestExtrasProvider (com.smaato.sdk.core.api).
package com.smaato.sdk.core.api;

public interface AdRequestExtrasProvider {
}
