/*
 * As in CategoryListCollector, the only branch is default: each value is cast to List and appended
 * in full, whatever type holds.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** Appends the parse errors of a list element. */
public final class ListActionConsumer implements Consumer {
    public final List target;
    public final int type;

    public ListActionConsumer(List target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            default:
                target.addAll((List) value);
        }
    }
}
