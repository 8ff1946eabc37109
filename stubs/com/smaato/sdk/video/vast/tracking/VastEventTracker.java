// Stand-in for Smaato SDK's VastEventTracker (tracks nothing)
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import java.util.List;

public class VastEventTracker {
    public void a(List events, PlayerState state) {
    }
}
