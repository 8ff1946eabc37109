/*
 * Builds one object per call for the dependency container, chosen by the id fixed at construction.
 * get creates every object with a no-argument constructor and returns a new instance on each call.
 * Any sharing of a single instance therefore has to come from the container's own handling, not
 * from this factory. Ids 0 to 14 give VAST scenario mappers, mergers and pickers, 15 to 20 give
 * resource loading and video file helpers, and 27 and 28 give wrapper resolution.
 */
package app.vast;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.InLineChecker;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.build.WrapperResolver;

import java.util.concurrent.Executors;

/** Builds the VAST and video-resource object registered under each id (see app.wiring.ActionConsumer 16 to 19). */
public final class VastFactory implements ClassFactory {
    /**
     * Selects the branch taken in get. It is fixed for the life of the factory.
     */
    public final int id;

    public VastFactory(int id) {
        this.id = id;
    }

    @Override
    public Object get(DiConstructor c) {
        switch (id) {
            case 0:
                // Ids 0 to 14 each return a freshly built VAST helper with no constructor
                // arguments.
                return new VastScenarioMapper();
            case 1:
                return new VastMediaFileScenarioWrapperMapper();
            case 2:
                return new VastScenarioWrapperMapper();
            case 3:
                return new VastMediaFileScenarioMerger();
            case 4:
                return new VastWrapperCompanionScenarioPicker();
            case 5:
                return new ViewableImpressionMerger();
            case 6:
                return new VastCompanionScenarioMerger();
            case 7:
                return new VastScenarioWrapperMerger();
            case 8:
                return new VastLinearMediaFilePicker();
            case 9:
                return new VastCompanionPicker();
            case 10:
                return new VastCompanionScenarioMapper();
            case 11:
                return new VastIconScenarioMapper();
            case 12:
                return new InLineAdContainerPicker();
            case 13:
                return new WrapperAdContainerPicker();
            case 14:
                return new VastScenarioPicker();
            case 15:
                return new ResourceLoader();
            case 16:
            case 17:
                // Ids 16 and 17 share this branch, but each call creates a separate single-thread
                // executor, so two lookups never share an executor or its thread.
                return Executors.newSingleThreadExecutor();
            case 18:
                return new VideoNetworkResourceStreamPreparationStrategy();
            case 19:
                return new VideoPersistingStrategy();
            case 20:
                return new VideoResourceTransformer();
            case 27:
                return new WrapperResolver();
            case 28:
                return new WrapperLoader();
            default:
                // Ids 21 to 26, negative ids and any id above 28 all land here. For example, new
                // VastFactory(22).get(c) yields an InLineChecker.
                return new InLineChecker();
        }
    }
}
