/*
 * Feeds a parsed value into an AdParameters.Builder. Selector 0 sets the XML-encoded flag from a
 * Boolean, and any other selector sets the parameters from a String.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdParameters;

public final class AdParametersSetter implements Consumer {
    public final int selector;
    public final AdParameters.Builder builder;

    public AdParametersSetter(final AdParameters.Builder builder, final int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object obj) {
        switch (selector) {
            case 0:
                builder.setXmlEncoded((Boolean) obj);
                return;
            default:
                builder.setParameters((String) obj);
                return;
        }
    }
}
