/*
 * Bundles what one presenter build step needs: the owning builder, the API context, the VAST error
 * tracker and the listener that receives the build result.
 */
package app.videoad;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;

public final class PresenterBuildContext implements PresenterBuildStep {
    public final VastPresenterBuilder builder;

    @NonNull
    public final SomaApiContext context;
    @NonNull
    public final VastErrorTracker tracker;
    @NonNull
    public final AdPresenterBuilder.Listener listener;

    public PresenterBuildContext(VastPresenterBuilder builder, @NonNull SomaApiContext context, @NonNull VastErrorTracker tracker, @NonNull AdPresenterBuilder.Listener listener) {
        this.builder = builder;
        // Context, tracker and listener go through requireNonNull, so a missing one fails here.
        // The builder is stored without any check.
        this.context = Objects.requireNonNull(context);
        this.tracker = Objects.requireNonNull(tracker);
        this.listener = Objects.requireNonNull(listener);
    }
}
