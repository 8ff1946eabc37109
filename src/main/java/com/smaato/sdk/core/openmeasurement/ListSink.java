/*
 * A Consumer that feeds values into a list held by reference, adding one value or all elements of
 * a list depending on type.
 */
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

/** List sink: error lists are appended (10, 11, 16, 22), a value (15) or a Companion (21) is added. */
public final class ListSink implements Consumer {
    public final List target;
    public final int type;

    public ListSink(List target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        // Types 15 and 21 add one element. Type 21 first casts to Companion, which throws
        // ClassCastException on anything else. Every other type expects a List and appends all of
        // it, so a null value throws NullPointerException.
        switch (type) {
            case 15:
                target.add(value);
                break;
            case 21:
                target.add((Companion) value);
                break;
            default:
                target.addAll((List) value);
        }
    }
}
