/*
 * Types 25, 27 and 29 add the value, and 26 reports a Viewable parse failure. Every other type
 * falls to default and reports NotViewable, so the value must then be an Exception.
 */
package vast.consumers;

import com.google.android.gms.ads.internal.client.Helpers;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** ViewableImpression sinks. */
public final class ListItemConsumer implements Consumer {
    public final List target;
    public final int type;

    public ListItemConsumer(List target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 25:
            case 27:
            case 29:
                target.add(value);
                break;
            case 26:
                Helpers.addParseError("Unable to parse Viewable", (Exception) value, "Viewable", target);
                break;
            default:
                Helpers.addParseError("Unable to parse NotViewable", (Exception) value, "NotViewable", target);
        }
    }
}
