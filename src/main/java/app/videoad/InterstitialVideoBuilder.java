/*
 * Configures the shared VastPresenterBuilder for interstitial video. Every dependency is passed
 * straight through except the viewability tracker, which goes into a PresenterFactory of type 0;
 * that factory constructs InterstitialVideoAdPresenter instances.
 */
package app.videoad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.ad.VideoApiConfig;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VideoTimings;

public final class InterstitialVideoBuilder extends VastPresenterBuilder{
    public InterstitialVideoBuilder(Logger logger, Function<SomaApiContext, AdInteractor> interactorFactory, VastScenarioPicker vastScenarioPicker, VastTreeBuilder vastTreeBuilder, VastVideoPlayerCreator vastVideoPlayerCreator, ResourceLoader resourceLoader, VastErrorTrackerCreator vastErrorTrackerCreator, MediaFileResourceLoaderListenerCreator mediaFileResourceLoaderListenerCreator, OMVideoViewabilityTracker omVideoViewabilityTracker, BiFunction<VastMediaFileScenario, VideoApiConfig, VideoTimings> videoTimingsFactory, VerificationResourceMapper verificationResourceMapper, ApiParams apiParams) {
        // The superclass takes the arguments in a different order from this constructor: the
        // interactor factory moves from second place to eighth, directly before the timings
        // factory. The factory built here fills the slot between the timings factory and the
        // verification resource mapper.
        super(logger, vastScenarioPicker, vastTreeBuilder, vastVideoPlayerCreator, resourceLoader, vastErrorTrackerCreator, mediaFileResourceLoaderListenerCreator, interactorFactory, videoTimingsFactory, new PresenterFactory(omVideoViewabilityTracker, 0), verificationResourceMapper, apiParams);
    }
}
