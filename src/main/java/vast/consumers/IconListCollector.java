/*
 * Routes each value into target by type. Types 11, 13 and 15 add the value as one element. Types
 * 12, 14 and 16 treat it as an Exception and pass it to Helpers.addParseError with a message and
 * an element name. Any other type appends all elements of a List.
 */
package vast.consumers;

import com.google.android.gms.ads.internal.client.Helpers;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** Icon and list sinks: strings are added, parse failures become named ParseErrors, error lists are appended. */
public final class IconListCollector implements Consumer {
    public final List target;
    public final int type;

    public IconListCollector(List target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 11:
            case 13:
            case 15:
                target.add(value);
                break;
            case 12:
                Helpers.addParseError("Unable to parse IFrameResource", (Exception) value, "IFrameResource", target);
                break;
            case 14:
                Helpers.addParseError("Unable to parse HTMLResource", (Exception) value, "HTMLResource", target);
                break;
            case 16:
                Helpers.addParseError("Unable to parse IconViewTracking", (Exception) value, "IconViewTracking", target);
                break;
            default:
                // Any unlisted type lands here, so a new single-element or error case needs its
                // own label above default.
                target.addAll((List) value);
        }
    }
}
