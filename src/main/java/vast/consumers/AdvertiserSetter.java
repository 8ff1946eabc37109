/*
 * Writes a string into an Advertiser.Builder: selector 0 sets the id and any other selector sets
 * the name. The builder and selector are fixed at construction, so each instance always targets
 * the same field.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

public final class AdvertiserSetter implements Consumer {
    public final int selector;
    public final Advertiser.Builder builder;

    public AdvertiserSetter(final Advertiser.Builder builder, final int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object s) {
        switch (selector) {
            case 0:
                builder.setId((String) s);
                return;
            default:
                builder.setName((String) s);
        }
    }
}
