// Stand-in for the Smaato SDK's VideoPlayerView (com.smaato.sdk.video.vast.player).
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import android.view.View;


public class VideoPlayerView extends View {
    public VideoPlayerView(Context context) {
        super(context);
    }
}
