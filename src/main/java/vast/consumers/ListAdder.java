/*
 * Type 8 adds the value itself, and type 9 reports it as an Error parse failure. Every other type,
 * not just one, reports a VerificationParameters failure, so non-8 values must be Exceptions.
 */
package vast.consumers;

import com.google.android.gms.ads.internal.client.Helpers;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** VAST and Verification string sinks. */
public final class ListAdder implements Consumer {
    public final List target;
    public final int type;

    public ListAdder(List target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 8:
                target.add(value);
                break;
            case 9:
                Helpers.addParseError("Unable to parse Error", (Exception) value, "Error", target);
                break;
            default:
                Helpers.addParseError("Unable to parse VerificationParameters", (Exception) value, "VerificationParameters", target);
        }
    }
}
