// Stand-in for Smaato SDK's RewardedVideoAdPresenterBuilder
package com.smaato.sdk.video.ad;

import app.videoad.PresenterFactory;
import app.videoad.VastPresenterBuilder;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;

public class RewardedVideoAdPresenterBuilder extends VastPresenterBuilder {
    public RewardedVideoAdPresenterBuilder(Logger logger, Function interactorFactory, VastScenarioPicker picker,
            VastTreeBuilder treeBuilder, VastVideoPlayerCreator playerCreator, ResourceLoader resourceLoader,
            VastErrorTrackerCreator errorTrackerCreator, MediaFileResourceLoaderListenerCreator listenerCreator,
            OMVideoViewabilityTracker tracker, BiFunction timings, VerificationResourceMapper mapper, ApiParams apiParams) {
        super(logger, picker, treeBuilder, playerCreator, resourceLoader, errorTrackerCreator, listenerCreator,
                interactorFactory, timings, new PresenterFactory(tracker, 1), mapper, apiParams);
    }
}
