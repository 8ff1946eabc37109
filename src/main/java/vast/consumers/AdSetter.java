/*
 * Routes one parsed attribute into an Ad.Builder by selector: 0 sets the id, 1 the sequence as an
 * Integer, 2 the conditional-ad flag as a Boolean, and any other value the ad type. Each branch
 * casts the value, so a value of the wrong type throws ClassCastException.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdSetter implements Consumer {
    public final int selector;
    public final Ad.Builder builder;

    public AdSetter(final Ad.Builder builder, final int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object param) {
        switch (selector) {
            case 0:
                builder.setId((String) param);
                return;
            case 1:
                builder.setSequence((Integer) param);
                return;
            case 2:
                builder.setConditionalAd((Boolean) param);
                return;
            default:
                builder.setAdType((String) param);
                return;
        }
    }
}
