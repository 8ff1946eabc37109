/*
 * Wraps one Owner, fixed at construction, whose AtomicReference starts empty and holds the
 * visibility tracker so it can be set or cleared atomically.
 */
package app.imagemodule;

import com.smaato.sdk.core.tracker.VisibilityTracker;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the owner whose visibility tracker reference is cleared when the tracker is destroyed. */
public final class TrackerHolder {
    public final Owner owner;

    public TrackerHolder(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final AtomicReference<VisibilityTracker> trackerReference = new AtomicReference<>();
    }
}
