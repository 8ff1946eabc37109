/*
 * Writes one parsed value into a Companion builder, choosing the setter by the selector given at
 * construction, so a single consumer class can serve as the callback for every Companion attribute
 * and child element.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionBuilderSetter implements Consumer {
    /**
     * Fixed per instance: values 0 to 12 pick specific setters, and anything else sets the
     * tracking events.
     */
    public final int selector;
    public final Companion.Builder builder;

    public CompanionBuilderSetter(Companion.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The cast must match the setter. Ids 1, 2, 5 and 7 to 10 expect a Float, and 0, 3, 4, 6,
        // 11 and 12 expect a String, so passing an Integer to id 7, for example, throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                this.builder.setId((String) obj);
                return;
            case 1:
                this.builder.setExpandedWidth((Float) obj);
                return;
            case 2:
                this.builder.setExpandedHeight((Float) obj);
                return;
            case 3:
                this.builder.setApiFramework((String) obj);
                return;
            case 4:
                this.builder.setAdSlotID((String) obj);
                return;
            case 5:
                this.builder.setPxRatio((Float) obj);
                return;
            case 6:
                this.builder.setRenderingMode((String) obj);
                return;
            case 7:
                this.builder.setWidth((Float) obj);
                return;
            case 8:
                this.builder.setHeight((Float) obj);
                return;
            case 9:
                this.builder.setAssetWidth((Float) obj);
                return;
            case 10:
                this.builder.setAssetHeight((Float) obj);
                return;
            case 11:
                this.builder.setCompanionClickThrough((String) obj);
                return;
            case 12:
                this.builder.setAltText((String) obj);
                return;
            // Reached by id 13, which CompanionParseHandler uses for tracking events, and by any
            // id outside 0 to 12.
            default:
                this.builder.setTrackingEvents((List) obj);
                return;
        }
    }
}
