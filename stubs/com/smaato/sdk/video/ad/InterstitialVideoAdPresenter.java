// Stand-in for Smaato SDK's InterstitialVideoAdPresenter (tells its listener through InterstitialListenerNotifier)
package com.smaato.sdk.video.ad;

import app.videoad.InterstitialListenerNotifier;
import app.videoad.VideoAdInteractor;
import app.videoad.VideoAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoTimings;
import java.util.Map;

public class InterstitialVideoAdPresenter extends VideoAdPresenter implements InterstitialAdPresenter {
    public InterstitialAdPresenter.Listener listener;

    public InterstitialVideoAdPresenter(VastVideoPlayer player, VideoAdInteractor interactor,
            OMVideoViewabilityTracker tracker, VideoTimings timings, Map<String, String> extras) {
        super(player, interactor, tracker, timings, extras);
    }

    private void tell(int action) {
        Objects.onNotNull(listener, new InterstitialListenerNotifier(this, action));
    }

    @Override public void onReady() {}
    @Override public void onCompleted() {}
    @Override public void onPlaybackStarted() { tell(0); }
    @Override public void onError() { tell(1); }
    @Override public void onClosed() { tell(2); }
    @Override public void onVideoClicked() { tell(3); }
    @Override public void onImpressed() { tell(4); }
    @Override public void onTTLExpired() { tell(5); }
    @Override public void showCompanion() {}
    @Override public void onCloseClicked() {}
}
