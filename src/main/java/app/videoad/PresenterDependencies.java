/*
 * Carries the player, interactor, timings and extras that PresenterFactory reads, so that its
 * single-argument function receives them as one value.
 */
package app.videoad;

import androidx.annotation.NonNull;

import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoTimings;

import java.util.Map;

public final class PresenterDependencies {

    public final VastVideoPlayer player;

    public final VideoAdInteractor interactor;

    public final VideoTimings timings;

    /**
     * The map reference is stored as given, so any later change the caller makes to that map is
     * visible through this field.
     */
    public final Map<String, String> extras;

    public PresenterDependencies(@NonNull final VastVideoPlayer playerIn,
                                 @NonNull final VideoAdInteractor interactorIn,
                                 @NonNull final VideoTimings timings,
                                 @NonNull final Map<String, String> extras) {
        this.player = playerIn;
        this.interactor = interactorIn;
        this.timings = timings;
        this.extras = extras;
    }
}
