/*
 * Writes a string into an AdSystem.Builder, setting the version for selector 0 and the server name
 * for any other selector. Each instance stays bound to one builder and one field.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdSystem;

public final class AdSystemSetter implements Consumer {
    public final int selector;
    public final AdSystem.Builder builder;

    public AdSystemSetter(final AdSystem.Builder builder, final int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object s) {
        switch (selector) {
            case 0:
                builder.setVersion((String) s);
                return;
            default:
                builder.setServerName((String) s);
        }
    }
}
