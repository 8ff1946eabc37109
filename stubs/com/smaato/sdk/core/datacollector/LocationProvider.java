// Stand-in for the Smaato SDK's LocationProvider (com.smaato.sdk.core.datacollector).
package com.smaato.sdk.core.datacollector;

public class LocationProvider {
}
