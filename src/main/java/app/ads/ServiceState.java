/*
 * Maps each Priority to an int mode. updateState stores the mode when active and removes the entry
 * otherwise, so an absent entry means inactive.
 */
package app.ads;

import java.util.EnumMap;

/** Per-priority state values. */
public final class ServiceState {
    public final EnumMap<Priority, Integer> modes = new EnumMap<>(Priority.class);

    public static void updateState(ServiceState state, Priority priority, int mode, boolean active) {
        if (active) {
            state.modes.put(priority, mode);
        } else {
            state.modes.remove(priority);
        }
    }
}
