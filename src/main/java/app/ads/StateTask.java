/*
 * Runs one of three state updates, chosen by type. Types 0 and 1 pass FOREGROUND and the flag to
 * ServiceState.updateState, with mode 1 or 2. Type 2 refreshes the session's index table and
 * submits a new type-2 CacheWriter when the flag or name differs from the table's.
 */
package app.ads;

import java.util.Collections;

public final class StateTask extends BaseTask {
    public final int type;
    public final Object owner;
    public final boolean flag;
    public final Object value;

    /**
     * This constructor always builds the type-2 task, so value holds the name compared against the
     * index table.
     */
    public StateTask(CacheWriter cacheWriter, boolean enabled, String name) {
        this.type = 2;
        this.owner = cacheWriter;
        this.flag = enabled;
        this.value = name;
    }

    @Override
    public final void runTask() {
        switch (this.type) {
            case 0: {
                Priority priority = (Priority) this.value;
                priority.name();
                ServiceState.updateState((ServiceState) this.owner, priority, 1, this.flag);
                return;
            }
            case 1: {
                Priority priority = (Priority) this.value;
                priority.name();
                ServiceState.updateState((ServiceState) this.owner, priority, 2, this.flag);
                return;
            }
            default: {
                CacheWriter cacheWriter = (CacheWriter) this.owner;
                // The refresh runs before the comparison, so the check reads the table's values
                // after refreshing.
                cacheWriter.session.index.refresh();
                CacheSession cacheSession = cacheWriter.session;
                IndexTable indexTable = cacheSession.index;
                // Example: flag true, table enabled true and the same name submit nothing; a
                // different name or a false flag submits a write.
                if (this.flag != indexTable.enabled || !((String) this.value).equals(indexTable.name)) {
                    int level = LogConfig.level;
                    Collections.emptyMap();
                    cacheSession.submit(new CacheWriter(cacheSession, 2));
                }
                return;
            }
        }
    }

    /**
     * The value is always FOREGROUND. type must be 0 or 1; any other value reaches the cache-writer
     * branch and fails the cast.
     */
    public StateTask(ServiceState serviceState, boolean active, int type) {
        this.type = type;
        this.owner = serviceState;
        this.value = Priority.FOREGROUND;
        this.flag = active;
    }
}
