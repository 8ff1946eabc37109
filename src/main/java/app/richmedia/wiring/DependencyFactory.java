/*
 * Acts as one factory class for many dependency-injection bindings: each instance is made with an
 * index, and when the container asks it for an object, it builds the one that index selects. Most
 * cases pull their inputs from the DiConstructor passed in, so building one object can first
 * require others, such as the audio, orientation, template cache and VAST objects. The cases cover
 * rich media impression detection and MRAID setup, audio volume watching, and video ad building
 * and VAST parsing.
 */
package app.richmedia.wiring;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.util.Xml;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeSenderUtils;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdLoaderPlugin;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.mraid.RichMediaWebViewFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeContentObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidSupportsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MusicPlaybackVolume;
import com.smaato.sdk.richmedia.util.HtmlPlayerUtils;
import com.smaato.sdk.richmedia.util.OutstreamAdTemplateResourceCache;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenterBuilder;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.ad.VideoAdLoaderPlugin;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.config.DefaultWrapperResolverConfig;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

import app.csm.CsmPresenterFunction;
import ads.dispatch.AdPresenterBuilderLookup;
import app.videoad.DefaultTimingsFunction;
import app.videoad.InterstitialVideoBuilder;
import app.videoad.ScenarioTimingsFunction;

public final class DependencyFactory implements ClassFactory {

    /**
     * Set once at construction, so a given instance always builds the same kind of object; the
     * index chosen when the binding is set up must match the case wanted below.
     */
    public final int type;

    public DependencyFactory(int type) {
        this.type = type;
    }

    // Builds the dependency selected by the index given at construction
    @Override
    public final Object get(DiConstructor constructor) {
        // Each call constructs a new object; whether one is shared between callers is left to
        // whatever calls get.
        switch (this.type) {
            case 0:
                // Cases 0 and 1 differ only in the state passed to ImpressionDetector: CREATED
                // here, IMPRESSED in case 1.
                return new ImpressionDetector(AdStateMachine.State.CREATED);
            case 1:
                return new ImpressionDetector(AdStateMachine.State.IMPRESSED);
            case 2:
                // The presenter builder lookup gets this same constructor and index 7; case 21
                // builds the video plugin the same way with index 8.
                return new RichMediaAdLoaderPlugin(constructor.get(AdPresenterNameShaper.class), new AdPresenterBuilderLookup(constructor, 7));
            case 3:
                // Looked up by the name name_is_logging_enabled as well as by type.
                return new RichMediaHtmlUtils(constructor.get("name_is_logging_enabled", Boolean.class));
            case 4:
                return new HtmlPlayerUtils(constructor.get(OutstreamAdTemplateResourceCache.class));
            case 5:
                // The logger comes from DiLogLayer.getLoggerFrom, as in cases 6 and 8, while cases
                // 16, 17 and 23 ask for Logger.class directly.
                return new OutstreamAdTemplateResourceCache(constructor.get(Application.class), constructor.get(Schedulers.class), constructor.get(DnsResolver.class), constructor.get(RawResourceLoader.class), DiLogLayer.getLoggerFrom(constructor));
            case 6:
                // Takes thirteen inputs, among them the types that cases 7, 10, 12, 14 and 15
                // build, so those must be resolvable whenever this case runs.
                return new MraidConfigurator(constructor.get(AppBackgroundAwareHandler.class), constructor.get(OrientationChangeWatcher.class), constructor.get(AppBackgroundDetector.class), DiLogLayer.getLoggerFrom(constructor), constructor.get(RequestInfoProvider.class), constructor.get(SdkConfiguration.class), constructor.get(MraidStateMachineFactory.class), constructor.get(RichMediaWebViewFactory.class), constructor.get(RequestInfoMapper.class), constructor.get(MraidSupportsProperties.class), constructor.get(AudioVolumeObserver.class), constructor.get(MusicPlaybackVolume.class), constructor.get(LoadedWebViewCache.class));
            case 7:
                // The factory is handed LOADING as its state.
                return new MraidStateMachineFactory(MraidStateMachineFactory.State.LOADING);
            case 8:
                return new RichMediaAdResponseParser(DiLogLayer.getLoggerFrom(constructor));
            case 9:
                // Visibility settings: a ratio of 0.01 and a time of 0 milliseconds.
                return new VisibilityPrivateConfig.Builder().visibilityRatio(0.01d).visibilityTimeMillis(0).build();
            case 10:
                return new MraidSupportsProperties(constructor.get(AppMetaData.class), constructor.get(SdkConfiguration.class), constructor.get(SomaGdprDataSource.class), constructor.get(SomaLgpdDataSource.class));
            case 11:
                // The change sender is seeded with Whatever.INSTANCE; case 12 builds the
                // orientation watcher on top of the AppChangeSender made here.
                return new AppChangeSender(constructor.get(Application.class), ChangeSenderUtils.createChangeSender(Whatever.INSTANCE));
            case 12:
                return new OrientationChangeWatcher(constructor.get(AppChangeSender.class));
            case 13:
                MusicPlaybackVolume musicPlaybackVolume = constructor.get(MusicPlaybackVolume.class);
                // The volume object is fetched once and used both as an argument and as the
                // starting value of the unique-value sender, so the sender is seeded with the
                // volume at build time.
                return new AudioVolumeContentObserver(constructor.get(Application.class), musicPlaybackVolume, ChangeSenderUtils.createUniqueValueChangeSender(musicPlaybackVolume.getCurrentVolume()));
            case 14:
                // The maximum volume is read once, at build time, from the MusicPlaybackVolume
                // binding and not read again by this case.
                return new AudioVolumeObserver(constructor.get(AudioVolumeContentObserver.class), constructor.get(MusicPlaybackVolume.class).getMaxVolume());
            case 15:
                // Casts the Application's AUDIO_SERVICE to AudioManager; cases 13 and 14 ask for
                // the MusicPlaybackVolume built here.
                return new MusicPlaybackVolume((AudioManager) constructor.get(Application.class).getSystemService(Context.AUDIO_SERVICE));
            case 16:
                // Cases 16 and 17 take the same twelve inputs in the same order, resource loader
                // named VideoModuleInterfaceVideoResource included, except for the timings
                // function: DefaultTimingsFunction here, ScenarioTimingsFunction in case 17.
                return new RewardedVideoAdPresenterBuilder(constructor.get(Logger.class), constructor.get(CsmPresenterFunction.class), constructor.get(VastScenarioPicker.class), constructor.get(VastTreeBuilder.class), constructor.get(VastVideoPlayerCreator.class), constructor.get("VideoModuleInterfaceVideoResource", ResourceLoader.class), constructor.get(VastErrorTrackerCreator.class), constructor.get(MediaFileResourceLoaderListenerCreator.class), constructor.get(OMVideoViewabilityTracker.class), constructor.get(DefaultTimingsFunction.class), constructor.get(VerificationResourceMapper.class), constructor.get(ApiParams.class));
            case 17:
                return new InterstitialVideoBuilder(constructor.get(Logger.class), constructor.get(CsmPresenterFunction.class), constructor.get(VastScenarioPicker.class), constructor.get(VastTreeBuilder.class), constructor.get(VastVideoPlayerCreator.class), constructor.get("VideoModuleInterfaceVideoResource", ResourceLoader.class), constructor.get(VastErrorTrackerCreator.class), constructor.get(MediaFileResourceLoaderListenerCreator.class), constructor.get(OMVideoViewabilityTracker.class), constructor.get(ScenarioTimingsFunction.class), constructor.get(VerificationResourceMapper.class), constructor.get(ApiParams.class));
            case 18:
                return new ScenarioTimingsFunction();
            case 19:
                return new DefaultTimingsFunction();
            case 20:
                return new VerificationResourceMapper();
            case 21:
                return new VideoAdLoaderPlugin(constructor.get(AdPresenterNameShaper.class), new AdPresenterBuilderLookup(constructor, 8));
            case 22:
                // Returns a new platform XML pull parser on each call; a pull parser holds its
                // parse position, so separate calls get separate parsers.
                return Xml.newPullParser();
            case 23:
                // The beacon tracker comes through DiNetworkLayer.getBeaconTrackerFrom, as in
                // InteractorCreator.
                return new VastErrorTrackerCreator(constructor.get(Logger.class), DiNetworkLayer.getBeaconTrackerFrom(constructor), constructor.get(MacrosInjectorProviderFunction.class));
            case 24:
                return new MediaFileResourceLoaderListenerCreator();
            case 25:
                return new DefaultWrapperResolverConfig();
            case 26:
                return new VideoClicksMerger();
            case 27:
                // Cases 27 and 28 chain: the icon scenario picker needs a VastIconScenarioMapper,
                // and the media file scenario mapper needs the picker built here.
                return new VastIconScenarioPicker(constructor.get(VastIconScenarioMapper.class));
            case 28:
                return new VastMediaFileScenarioMapper(constructor.get(VastIconScenarioPicker.class));
            default:
                // Covers case 29 and every index outside 0 to 28, so an out-of-range index builds
                // a VastScenarioCreativeDataMapper rather than failing.
                return new VastScenarioCreativeDataMapper();
        }
    }
}
