/*
 * Type 7 adds the value. Types 0, 5 and 6 report ViewUndetermined, VastAdTagURI and
 * BlockedAdCategories parse failures, and every other type reports an Error failure; those
 * branches cast the value to Exception.
 */
package vast.consumers;

import com.google.android.gms.ads.internal.client.Helpers;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** Wrapper string sinks. */
public final class StringConsumer implements Consumer {
    public final List target;
    public final int type;

    public StringConsumer(List target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 7:
                target.add(value);
                break;
            case 0:
                Helpers.addParseError("Unable to parse ViewUndetermined", (Exception) value, "ViewUndetermined", target);
                break;
            case 5:
                Helpers.addParseError("Unable to parse VastAdTagURI", (Exception) value, "VastAdTagURI", target);
                break;
            case 6:
                Helpers.addParseError("Unable to parse BlockedAdCategories", (Exception) value, "BlockedAdCategories", target);
                break;
            // Any unlisted type reaches this default, so a new kind of string needs its own case
            // above it.
            default:
                Helpers.addParseError("Unable to parse Error", (Exception) value, "Error", target);
        }
    }
}
