/*
 * Writes a string into a UniversalAdId.Builder by selector: 0 sets the id registry, 1 the id
 * value, and any other selector the plain value. Each instance is tied to one builder and one
 * field at construction.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdSetter implements Consumer {
    public final int selector;
    public final UniversalAdId.Builder builder;

    public UniversalAdIdSetter(final UniversalAdId.Builder builder, final int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object s) {
        switch (selector) {
            case 0:
                builder.setIdRegistry((String) s);
                return;
            case 1:
                builder.setIdValue((String) s);
                return;
            default:
                builder.setValue((String) s);
                return;
        }
    }
}
