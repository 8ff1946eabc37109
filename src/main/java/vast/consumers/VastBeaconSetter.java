/*
 * Writes a string into a VastBeacon.Builder, setting the id for selector 0 and the URI for any
 * other selector, so each instance feeds exactly one field.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class VastBeaconSetter implements Consumer {
    public final int selector;
    public final VastBeacon.Builder builder;

    public VastBeaconSetter(final VastBeacon.Builder builder, final int selector) {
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
                builder.setUri((String) s);
                return;
        }
    }
}
