// Stand-in for the Smaato SDK's NetworkStateMonitor (com.smaato.sdk.core.network).
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
}
