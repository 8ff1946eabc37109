/*
 * Sets one attribute on a Creative builder, chosen by the selector: the id, the sequence, the ad
 * id or, for any other selector, the API framework.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeBuilderSetter implements Consumer {

    public final int selector;
    public final Creative.Builder builder;

    public CreativeBuilderSetter(Creative.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            case 0:
                builder.setId((String) value);
                return;
            case 1:
                // Sequence is the only Integer here. The other branches cast to String, so a value
                // of the wrong type throws ClassCastException.
                builder.setSequence((Integer) value);
                return;
            case 2:
                builder.setAdId((String) value);
                return;
            default:
                builder.setApiFramework((String) value);
                return;
        }
    }
}
