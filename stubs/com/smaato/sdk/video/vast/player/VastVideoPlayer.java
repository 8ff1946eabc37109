// Stand-in for Smaato SDK's VastVideoPlayer (plays nothing)
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import com.smaato.sdk.core.ui.AdContentView;

public class VastVideoPlayer {
    public interface EventListener {
        void onStart(float duration, float volume);

        void onAdClick();

        void onSkipped();

        void onFirstQuartile();

        void onMidPoint();

        void onThirdQuartile();

        void onComplete();

        void onMute();

        void onUnmute();

        void onVideoImpression();

        void onPaused();

        void onResumed();

        void onAdError();

        void onClose();

        void onCompanionShown();
    }

    public EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Returns a bare AdContentView, so nothing plays in this stub, unlike the SDK's player, which
     * shows the ad's video.
     */
    public AdContentView getNewVideoPlayerView(Context context) {
        return new AdContentView(context);
    }
}
