/*
 * Type 9 adds the value as one element; any other type casts it to List and appends every element.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** Wrapper sinks: beacons are added, error lists are appended. */
public final class WrapperListCollector implements Consumer {
    public final List target;
    public final int type;

    public WrapperListCollector(List target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 9:
                target.add(value);
                break;
            default:
                // A non-List value here throws ClassCastException.
                target.addAll((List) value);
        }
    }
}
