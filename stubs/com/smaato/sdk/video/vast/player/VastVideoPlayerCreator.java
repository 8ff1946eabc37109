// Stand-in for Smaato SDK's VastVideoPlayerCreator
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerCreator {
}
