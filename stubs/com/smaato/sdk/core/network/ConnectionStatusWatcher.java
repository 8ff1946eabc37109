// Stand-in for the Smaato SDK's ConnectionStatusWatcher (com.smaato.sdk.core.network).
package com.smaato.sdk.core.network;

public class ConnectionStatusWatcher {
}
