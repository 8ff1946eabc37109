/*
 * An immutable event record whose maps are kept by reference. copyParams builds a detached
 * parameter map and collects its keys into a caller's list.
 */
package app.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventData {
    public final String name;
    public final int sequence;
    public final int type;
    public final Map params;
    public final Map overflow;
    public final boolean timed;
    public final boolean critical;
    public final long startTime;
    public final long endTime;
    public final long duration;

    public EventData(String name, int sequence, int type, Map params, Map overflow, boolean timed, boolean critical,
            long startTime, long endTime, long duration) {
        this.name = name;
        this.sequence = sequence;
        this.type = type;
        this.params = params;
        this.overflow = overflow;
        this.timed = timed;
        this.critical = critical;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    /** Copies the map; its keys are added to the list. */
    public static Map copyParams(List list, Map params) {
        // The copy is shallow, so later changes to params do not reach it. A null params throws
        // NullPointerException from the HashMap constructor.
        Map copy = new HashMap(params);
        // Keys are appended in HashMap iteration order, and entries already in the list are kept,
        // so duplicates can build up.
        list.addAll(params.keySet());
        return copy;
    }
}
