/*
 * Holds the collaborators a VAST video presenter build needs and performs its last step.
 * buildPresenter either reports the media failure to the listener or builds four things in order:
 * an interactor from the API context, video timings from the scenario's media file scenario, a
 * player from the scenario and timings, and finally the presenter from all three. The listener
 * hears of either the error or the new presenter, never both, because the error path returns
 * early.
 */
package app.videoad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.ad.VideoApiConfig;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VideoTimings;

import java.util.Collections;

/** Base of the VAST video presenter builders: holds what a build needs. */
public abstract class VastPresenterBuilder implements AdPresenterBuilder {
    public final Logger logger;
    public final VastScenarioPicker scenarioPicker;
    public final VastTreeBuilder treeBuilder;
    public final VastVideoPlayerCreator playerCreator;
    public final ResourceLoader resourceLoader;
    public final VastErrorTrackerCreator errorTrackerCreator;
    public final MediaFileResourceLoaderListenerCreator listenerCreator;
    /**
     * Raw function. buildPresenter casts its result to VideoAdInteractor, so it must return one or
     * a ClassCastException follows.
     */
    public final Function interactorFactory;
    /**
     * Raw two-argument function. buildPresenter casts its result to VideoTimings.
     */
    public final BiFunction timingsFactory;
    public final Function<PresenterDependencies, AdPresenter> presenterFactory;
    public final VerificationResourceMapper verificationResourceMapper;
    public final ApiParams apiParams;

    /**
     * Protected, so only subclasses construct it. Every argument is stored as is, with no null
     * checks.
     */
    protected VastPresenterBuilder(Logger logger, VastScenarioPicker scenarioPicker, VastTreeBuilder treeBuilder,
            VastVideoPlayerCreator playerCreator, ResourceLoader resourceLoader,
            VastErrorTrackerCreator errorTrackerCreator, MediaFileResourceLoaderListenerCreator listenerCreator,
            Function interactorFactory, BiFunction timingsFactory,
            Function<PresenterDependencies, AdPresenter> presenterFactory,
            VerificationResourceMapper verificationResourceMapper, ApiParams apiParams) {
        this.logger = logger;
        this.scenarioPicker = scenarioPicker;
        this.treeBuilder = treeBuilder;
        this.playerCreator = playerCreator;
        this.resourceLoader = resourceLoader;
        this.errorTrackerCreator = errorTrackerCreator;
        this.listenerCreator = listenerCreator;
        this.interactorFactory = interactorFactory;
        this.timingsFactory = timingsFactory;
        this.presenterFactory = presenterFactory;
        this.verificationResourceMapper = verificationResourceMapper;
        this.apiParams = apiParams;
    }

    /** Last build step, with the scenario's media loaded or failed (Either's right): a failure goes to the listener, else the presenter is built. */
    public void buildPresenter(AdPresenterBuilder.Listener listener, SomaApiContext context, Either result,
            VastScenario scenario) {
        // A non-null right side means the media load failed. Its value is cast to Exception, so a
        // right value of any other type throws ClassCastException.
        if (result.right() != null) {
            listener.onAdPresenterBuildError(this,
                    new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception) result.right()));
            return;
        }
        // Order matters: the player needs the timings, and the presenter needs the player, the
        // interactor and the timings.
        VideoAdInteractor interactor = (VideoAdInteractor) interactorFactory.apply(new ApiContextHolder(context));
        // A fresh VideoApiConfig built from null is passed on every call, so nothing from the
        // caller reaches the timings beyond the scenario's media file scenario.
        VideoTimings timings = (VideoTimings) timingsFactory.apply(scenario.vastMediaFileScenario, new VideoApiConfig(null));
        VastVideoPlayer player = playerCreator.createVastVideoPlayer(scenario, timings);
        // The presenter receives an empty map from Collections.emptyMap, which is immutable and
        // rejects writes.
        listener.onAdPresenterBuildSuccess(this, presenterFactory.apply(
                new PresenterDependencies(player, interactor, timings, Collections.emptyMap())));
    }
}
