// Stand-in for the Smaato SDK's AutoReloadConfig (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public class AutoReloadConfig {
}
