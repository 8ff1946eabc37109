/*
 * Serves as one ClassFactory per dependency kind: the integer given at construction picks which
 * object get builds from the DiConstructor. Some cases resolve their inputs from the container
 * right away. Others keep the DiConstructor itself, so that MacroInjectorProvider,
 * ScenarioContextFunction, MacroContextFunction and PxToDpFunction look up what they need each
 * time they run.
 */
package video.di;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;
import com.smaato.sdk.video.utils.UriUtils;

public final class ComponentFactory implements ClassFactory {

    /**
     * Selector read by get. The values 0 to 12 map to specific objects.
     */
    public final int type;

    public ComponentFactory(int type) {
        this.type = type;
    }

    // Creates the dependency selected by the index this factory was built with.
    @Override
    public Object get(DiConstructor diConstructor) {
        switch (type) {
            case 0:
                // Cases 0, 7 and 11 receive the container and defer their lookups until they are
                // applied.
                return new MacroInjectorProvider(diConstructor);
            case 1:
                // The CoppaSupplier is constructed directly here rather than resolved from the
                // container.
                return new PrivacyDependencies(diConstructor.get(SomaGdprDataSource.class),
                        diConstructor.get(DataCollector.class), new CoppaSupplier());
            case 2:
                return new ScenarioFactory();
            case 3:
                return new MediaFileFactory();
            case 4:
                return new UriUtils();
            case 5:
                return new DateFormatUtils();
            case 6:
                return new RandomUtils();
            case 7:
                return new ScenarioContextFunction(diConstructor);
            case 8:
                return new DateFormatUtilsFactory();
            case 9:
                return new ConfigDependencies(diConstructor.get(DataCollector.class),
                        diConstructor.get(RequestInfoProvider.class), diConstructor.get(SdkConfiguration.class));
            case 10:
                return new UtilsHolder(diConstructor.get(DateFormatUtils.class), diConstructor.get(RandomUtils.class));
            case 11:
                return new MacroContextFunction(diConstructor);
            case 12:
                return new DataCollectorHolder(diConstructor.get(DataCollector.class));
            // Any other value, negative or above 12, builds the DpConverterHolder, which wraps a
            // PxToDpFunction backed by the same container.
            default:
                return new DpConverterHolder(new PxToDpFunction(diConstructor));
        }
    }
}
