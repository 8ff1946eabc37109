// Stand-in for the Smaato SDK's VisibilityTracker (com.smaato.sdk.core.tracker).
package com.smaato.sdk.core.tracker;

public class VisibilityTracker {
    public void destroy() {
    }
}
