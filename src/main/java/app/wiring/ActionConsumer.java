/*
 * Dispatches a single Consumer callback to one of many fixed actions, chosen by the integer given
 * at construction. Each case casts the accepted object to the type its action needs. It then
 * invokes a rich media, MRAID or VAST listener callback, runs a Runnable, tears down a web view,
 * player view or visibility tracker, or registers dependency factories on a DiRegistry. The
 * instance holds nothing but its type, so one object can be reused for repeated calls. The
 * registration cases do nothing until the consumer is run against a registry, and case 25 pulls in
 * case 26.
 */
package app.wiring;

import android.view.View;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.v_2;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;
import com.smaato.sdk.video.utils.UriUtils;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.InLineChecker;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import app.richmedia.wiring.DependencyFactory;
import app.vast.VastFactory;

import video.di.ComponentFactory;
import video.di.ConfigDependencies;
import video.di.DateFormatUtilsFactory;
import video.di.DpConverterHolder;
import video.di.MacroContextFunction;
import video.di.DataCollectorHolder;
import video.di.MediaFileFactory;
import video.di.PrivacyDependencies;
import video.di.ScenarioContextFunction;
import video.di.ScenarioFactory;
import video.di.UtilsHolder;

import java.util.concurrent.ExecutorService;

public final class ActionConsumer implements Consumer {

    /**
     * Selects the branch in accept. Values 0 to 28 each have their own case, and any other value,
     * including negatives, takes the default branch.
     */
    public final int type;

    /**
     * No range check is made here. An out-of-range type only shows up in accept, where it silently
     * falls through to the default listener call.
     */
    public ActionConsumer(int type) {
        this.type = type;
    }

    /**
     * Performs the action picked by type on obj. If the runtime class of obj does not match the
     * case, a ClassCastException is thrown before that case does anything. For most cases a null
     * obj throws NullPointerException at the first call, but cases 20 to 24 accept null and return
     * quietly.
     */
    @Override
    public final void accept(Object obj) {
        switch (type) {
            // Cases 0 and 1 forward MRAID hide and collapse requests to the interactor callback.
            case 0:
                ((MraidInteractor.Callback) obj).processHide();
                return;
            case 1:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            // Cases 2 and 3 behave identically: the consumer is handed Whatever.INSTANCE as its
            // value, so only the fact that it was called carries meaning.
            case 2:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 3:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 4:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            // Destroys the web view itself rather than notifying a callback about it.
            case 5:
                ((RichMediaWebView) obj).destroy();
                return;
            // Cases 6 to 8 relay web view events (render process gone, error, loaded) to the rich
            // media callback.
            case 6:
                ((RichMediaWebView.Callback) obj).onRenderProcessGone();
                return;
            case 7:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 8:
                ((RichMediaWebView.Callback) obj).onWebViewLoaded();
                return;
            // Cases 9 to 12 each report a JavaScript dialog as an ad violation. The first argument
            // names the dialog kind and the second is an empty string.
            case 9: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                // read only for its class-initialization side effect
                int ignored = v_2.b;
                callback.onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            }
            case 10: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                // read only for its class-initialization side effect
                int ignored = v_2.b;
                callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            }
            case 11: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                // read only for its class-initialization side effect
                int ignored = v_2.b;
                callback.onAdViolation("JS_ALERT_DIALOG", "");
                return;
            }
            case 12: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                // read only for its class-initialization side effect
                int ignored = v_2.b;
                callback.onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            }
            // Cases 13 and 14 both just run the given Runnable.
            case 13:
                ((Runnable) obj).run();
                return;
            case 14:
                ((Runnable) obj).run();
                return;
            // Registers under a name key as well as the class, unlike the plain class-keyed
            // registrations below.
            case 15:
                ((DiRegistry) obj).registerFactory("WRAPPER_RESOLVER_CONFIG",
                        WrapperResolverConfig.class, new DependencyFactory(25));
                return;
            // Registers the VAST scenario pickers, mappers and mergers. Each factory's integer
            // picks which object it builds, so when adding or moving a class, the number passed to
            // VastFactory or DependencyFactory must stay paired with it.
            case 16: {
                DiRegistry diRegistry = (DiRegistry) obj;
                diRegistry.registerFactory(VideoClicksMerger.class, new DependencyFactory(26));
                diRegistry.registerFactory(VastMediaFileScenarioMerger.class, new VastFactory(3));
                diRegistry.registerFactory(VastWrapperCompanionScenarioPicker.class, new VastFactory(4));
                diRegistry.registerFactory(ViewableImpressionMerger.class, new VastFactory(5));
                diRegistry.registerFactory(VastCompanionScenarioMerger.class, new VastFactory(6));
                diRegistry.registerFactory(VastScenarioWrapperMerger.class, new VastFactory(7));
                diRegistry.registerFactory(VastLinearMediaFilePicker.class, new VastFactory(8));
                diRegistry.registerFactory(VastCompanionPicker.class, new VastFactory(9));
                diRegistry.registerFactory(VastCompanionScenarioMapper.class, new VastFactory(10));
                diRegistry.registerFactory(VastIconScenarioMapper.class, new VastFactory(11));
                diRegistry.registerFactory(VastIconScenarioPicker.class, new DependencyFactory(27));
                diRegistry.registerFactory(VastMediaFileScenarioMapper.class, new DependencyFactory(28));
                diRegistry.registerFactory(VastScenarioCreativeDataMapper.class, new DependencyFactory(29));
                diRegistry.registerFactory(VastScenarioMapper.class, new VastFactory(0));
                diRegistry.registerFactory(VastMediaFileScenarioWrapperMapper.class, new VastFactory(1));
                diRegistry.registerFactory(VastScenarioWrapperMapper.class, new VastFactory(2));
                return;
            }
            // Video resource loading. The first three entries use registerSingletonFactory, and
            // two of them share the ExecutorService class. Only their names tell the device-local
            // executor apart from the network executor, so those strings must match wherever the
            // executors are looked up.
            case 17: {
                DiRegistry diRegistry = (DiRegistry) obj;
                diRegistry.registerSingletonFactory("VideoModuleInterfaceVideoResource", ResourceLoader.class,
                        new VastFactory(15));
                diRegistry.registerSingletonFactory("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR",
                        ExecutorService.class, new VastFactory(16));
                diRegistry.registerSingletonFactory("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_NETWORK_EXECUTOR",
                        ExecutorService.class, new VastFactory(17));
                // The stream preparation, persisting and transformer strategies use plain
                // registerFactory, not the singleton variant used just above.
                diRegistry.registerFactory(VideoNetworkResourceStreamPreparationStrategy.class, new VastFactory(18));
                diRegistry.registerFactory(VideoPersistingStrategy.class, new VastFactory(19));
                diRegistry.registerFactory(VideoResourceTransformer.class, new VastFactory(20));
                return;
            }
            // Registers the pickers for inline ad containers, wrapper ad containers and the
            // overall VAST scenario.
            case 18: {
                DiRegistry diRegistry = (DiRegistry) obj;
                diRegistry.registerFactory(InLineAdContainerPicker.class, new VastFactory(12));
                diRegistry.registerFactory(WrapperAdContainerPicker.class, new VastFactory(13));
                diRegistry.registerFactory(VastScenarioPicker.class, new VastFactory(14));
                return;
            }
            // Registers the wrapper resolution parts: the resolver, the loader and the inline
            // checker.
            case 19: {
                DiRegistry diRegistry = (DiRegistry) obj;
                diRegistry.registerFactory(WrapperResolver.class, new VastFactory(27));
                diRegistry.registerFactory(WrapperLoader.class, new VastFactory(28));
                diRegistry.registerFactory(InLineChecker.class, new VastFactory(29));
                return;
            }
            // Cases 20 to 24 accept a ParseError and do nothing else with it. A null argument
            // passes the cast and returns without effect, while any other type throws
            // ClassCastException.
            case 20: {
                ParseError error = (ParseError) obj;
                return;
            }
            case 21: {
                ParseError error = (ParseError) obj;
                return;
            }
            case 22: {
                ParseError error = (ParseError) obj;
                return;
            }
            case 23: {
                ParseError error = (ParseError) obj;
                return;
            }
            case 24: {
                ParseError error = (ParseError) obj;
                return;
            }
            // Registers the video component factories, each ComponentFactory index from 0 to 12
            // matched to its class.
            case 25: {
                DiRegistry diRegistry = (DiRegistry) obj;
                diRegistry.registerFactory(MacrosInjectorProviderFunction.class, new ComponentFactory(0));
                diRegistry.registerFactory(UriUtils.class, new ComponentFactory(4));
                diRegistry.registerFactory(DateFormatUtils.class, new ComponentFactory(5));
                diRegistry.registerFactory(RandomUtils.class, new ComponentFactory(6));
                diRegistry.registerFactory(ScenarioContextFunction.class, new ComponentFactory(7));
                diRegistry.registerFactory(DateFormatUtilsFactory.class, new ComponentFactory(8));
                diRegistry.registerFactory(ConfigDependencies.class, new ComponentFactory(9));
                diRegistry.registerFactory(UtilsHolder.class, new ComponentFactory(10));
                diRegistry.registerFactory(MacroContextFunction.class, new ComponentFactory(11));
                diRegistry.registerFactory(DataCollectorHolder.class, new ComponentFactory(12));
                diRegistry.registerFactory(PrivacyDependencies.class, new ComponentFactory(1));
                diRegistry.registerFactory(ScenarioFactory.class, new ComponentFactory(2));
                diRegistry.registerFactory(MediaFileFactory.class, new ComponentFactory(3));
                // Passes an ActionConsumer of type 26 to DiRegistry.of and merges the result with
                // addFrom. This way the DpConverterHolder registration from case 26 arrives
                // together with this group.
                diRegistry.addFrom(DiRegistry.of(new ActionConsumer(26)));
                return;
            }
            case 26:
                ((DiRegistry) obj).registerFactory(DpConverterHolder.class, new ComponentFactory(13));
                return;
            // The cast checks that obj is a VideoPlayerView, but only View methods are then used
            // on it.
            case 27: {
                View view = (VideoPlayerView) obj;
                // read only for its class-initialization side effect
                int ignored = VastVideoPlayerView.c;
                // GONE hides the player and also removes it from layout, unlike INVISIBLE, which
                // keeps its space.
                view.setVisibility(View.GONE);
                return;
            }
            // Stops the visibility tracker through its destroy call.
            case 28:
                ((VisibilityTracker) obj).destroy();
                return;
            // Reached for type 29 and every other value outside 0 to 28.
            default:
                ((VastElementPresenter.Listener) obj).onRenderProcessGone();
        }
    }
}
