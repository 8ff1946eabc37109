// Stand-in for the Smaato SDK's Clock (com.smaato.sdk.core.util).
package com.smaato.sdk.core.util;

public class Clock {
}
