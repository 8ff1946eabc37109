// Stand-in for Smaato SDK's RewardedVideoAdPresenter (tells its listener through RewardedListenerNotifier)
package com.smaato.sdk.video.ad;

import app.videoad.RewardedListenerNotifier;
import app.videoad.VideoAdInteractor;
import app.videoad.VideoAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoTimings;
import java.util.Map;

public class RewardedVideoAdPresenter extends VideoAdPresenter implements RewardedAdPresenter {
    public RewardedAdPresenter.Listener listener;

    public RewardedVideoAdPresenter(VastVideoPlayer player, VideoAdInteractor interactor,
            OMVideoViewabilityTracker tracker, VideoTimings timings, Map<String, String> extras) {
        super(player, interactor, tracker, timings, extras);
    }

    private void tell(int action) {
        Objects.onNotNull(listener, new RewardedListenerNotifier(this, action));
    }

    @Override public void onReady() {}
    @Override public void onClosed() { tell(0); }
    @Override public void onImpressed() { tell(2); }
    @Override public void onVideoClicked() { tell(3); }
    @Override public void onPlaybackStarted() { tell(4); }
    @Override public void onTTLExpired() { tell(6); }
    @Override public void onCompleted() { tell(7); }
    @Override public void onError() { tell(8); }
    @Override public void showCompanion() {}
    @Override public void onCloseClicked() {}
}
