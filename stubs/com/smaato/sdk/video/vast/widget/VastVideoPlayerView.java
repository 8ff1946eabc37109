// Stand-in for the Smaato SDK's VastVideoPlayerView (com.smaato.sdk.video.vast.widget).
package com.smaato.sdk.video.vast.widget;

public class VastVideoPlayerView {
    public static int c;
}
