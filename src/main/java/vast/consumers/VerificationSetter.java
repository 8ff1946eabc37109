/*
 * Writes a string into a Verification.Builder: selector 0 sets the vendor and any other selector
 * sets the verification parameters. The value is cast to String, so any other type throws
 * ClassCastException.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

public final class VerificationSetter implements Consumer {
    public final int selector;
    public final Verification.Builder builder;

    public VerificationSetter(final Verification.Builder builder, final int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object o) {
        switch (selector) {
            case 0:
                builder.setVendor((String) o);
                return;
            default:
                builder.setVerificationParameters((String) o);
                return;
        }
    }
}
