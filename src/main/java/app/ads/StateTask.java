package app.ads;

import java.util.Collections;

/**
 * Types 0 and 1 update a service state for a priority, using mode 1 or 2. Type 2 rechecks a cache
 * writer's index against a flag and a name.
 */
public final class StateTask extends BaseTask {
    public final int type;
    public final Object owner;
    public final boolean flag;
    public final Object value;

    /**
     * This constructor always builds the type-2 cache-writer check; the name must not be null.
     */
    public StateTask(CacheWriter cacheWriter, boolean z, String str) {
        this.type = 2;
        this.owner = cacheWriter;
        this.flag = z;
        this.value = str;
    }

    @Override
    public final void runTask() {
        Object obj2 = this.value;
        int i = this.type;
        boolean z = this.flag;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                Priority priority = (Priority) obj2;
                priority.name();
                ServiceState.updateState((ServiceState) obj, priority, 1, z);
                return;
            }
            case 1: {
                Priority priority2 = (Priority) obj2;
                priority2.name();
                ServiceState.updateState((ServiceState) obj, priority2, 2, z);
                return;
            }
            default: {
                CacheWriter cacheWriter = (CacheWriter) obj;
                cacheWriter.session.index.refresh();
                CacheSession cacheSession = cacheWriter.session;
                IndexTable indexTable = cacheSession.index;
                // A new CacheWriter task is queued only when the enabled flag or the name differs
                // from the refreshed index.
                if (z != indexTable.enabled || !((String) obj2).equals(indexTable.name)) {
                    int level = LogConfig.level;
                    Collections.emptyMap();
                    cacheSession.submit(new CacheWriter(cacheSession, 2));
                }
                return;
            }
        }
    }

    /**
     * The value is always FOREGROUND. i must be 0 or 1; any other value reaches the cache-writer
     * branch and fails the cast.
     */
    public StateTask(ServiceState serviceState, boolean z, int i) {
        Priority priority = Priority.FOREGROUND;
        this.type = i;
        this.owner = serviceState;
        this.value = priority;
        this.flag = z;
    }
}
