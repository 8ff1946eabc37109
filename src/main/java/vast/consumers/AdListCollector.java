/*
 * Routes each value into target by type. Types 18 and 20 add the value as one element; any other
 * type appends every element of a List.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** Ad sinks: beacons are added, error lists are appended. */
public final class AdListCollector implements Consumer {
    public final List target;
    public final int type;

    public AdListCollector(List target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 18:
            case 20:
                target.add(value);
                break;
            default:
                // Example: type 19 with a two-element list grows target by two. A non-List value
                // here throws ClassCastException.
                target.addAll((List) value);
        }
    }
}
