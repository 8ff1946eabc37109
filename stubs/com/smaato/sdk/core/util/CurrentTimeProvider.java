// Stand-in for the Smaato SDK's CurrentTimeProvider (com.smaato.sdk.core.util).
package com.smaato.sdk.core.util;

public class CurrentTimeProvider {
}
