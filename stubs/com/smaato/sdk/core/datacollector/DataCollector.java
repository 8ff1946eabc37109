// Stand-in for Smaato SDK's DataCollector
package com.smaato.sdk.core.datacollector;

public class DataCollector {
    /**
     * Always null in this stub, unlike the SDK, which returns the collected system info.
     */
    public SystemInfo getSystemInfo() {
        return null;
    }
}
