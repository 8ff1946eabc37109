// Stand-in for the Smaato SDK's SystemInfo (com.smaato.sdk.core.datacollector).
package com.smaato.sdk.core.datacollector;

public class SystemInfo {
}
