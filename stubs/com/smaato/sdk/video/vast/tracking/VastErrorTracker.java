// Stand-in for Smaato SDK's VastErrorTracker
package com.smaato.sdk.video.vast.tracking;

public class VastErrorTracker {
}
