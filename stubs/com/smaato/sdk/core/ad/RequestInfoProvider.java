// Stand-in for Smaato SDK's RequestInfoProvider
package com.smaato.sdk.core.ad;

public class RequestInfoProvider {
}
