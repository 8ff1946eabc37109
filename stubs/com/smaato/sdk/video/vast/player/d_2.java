// Stand-in for the Smaato SDK's d_2 (com.smaato.sdk.video.vast.player).
package com.smaato.sdk.video.vast.player;

public class d_2 {
    public VastVideoPlayer.EventListener g;
}
