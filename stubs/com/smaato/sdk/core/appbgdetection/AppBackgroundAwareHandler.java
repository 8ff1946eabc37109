// Stand-in for Smaato SDK's AppBackgroundAwareHandler
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
}
