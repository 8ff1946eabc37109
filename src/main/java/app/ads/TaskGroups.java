/*
 * Holds one raw, unsynchronized HashMap for task groups.
 */
package app.ads;

import java.util.HashMap;

public final class TaskGroups {
    public final HashMap map = new HashMap();
}
