/*
 * Groups tasks that run on its own thread pool: groups maps each group key to its task list, and
 * keys maps each task back to its key. Submit records a task in both maps before handing it to the
 * pool. When the pool rejects a task, RejectHandler removes it from pending and from its group.
 * The four instance methods are synchronized on the scheduler.
 */
package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {
    public final TaskGroups groups;
    public final HashMap keys;
    public final HashMap pending;
    public final ThreadPool pool;

    public TaskScheduler(TimeUnit timeUnit, PriorityBlockingQueue priorityBlockingQueue) {
        this.groups = new TaskGroups();
        this.keys = new HashMap();
        this.pending = new HashMap();
        ThreadPool threadPool = new ThreadPool(this, timeUnit, priorityBlockingQueue);
        this.pool = threadPool;
        threadPool.setRejectedExecutionHandler(new RejectHandler(this));
        threadPool.setThreadFactory(new TaskThreadFactory());
    }

    /**
     * Finds the ScheduledTask behind a pool runnable: a TaskWrapper yields its referenced task,
     * which may be null, a ScheduledTask yields itself, and anything else yields null.
     */
    public static ScheduledTask unwrap(Runnable runnable) {
        ScheduledTask scheduledTask;
        if (runnable instanceof TaskWrapper) {
            scheduledTask = (ScheduledTask) ((TaskWrapper) runnable).taskRef.get();
        } else if (runnable instanceof ScheduledTask) {
            scheduledTask = (ScheduledTask) runnable;
        } else {
            runnable.getClass();
            scheduledTask = null;
        }
        return scheduledTask;
    }

    public final synchronized void submit(TaskGroupKey taskGroupKey, GroupedTask groupedTask) {
        addTask(taskGroupKey, groupedTask);
        this.pool.submit(groupedTask);
    }

    /**
     * An unknown task has no key, so null is passed, the group step is skipped and only its key
     * entry is cleared.
     */
    public final synchronized void removeTask(ScheduledTask scheduledTask) {
        removeFromGroup(this.keys.get(scheduledTask), scheduledTask);
    }

    public final synchronized void removeFromGroup(Object key, ScheduledTask scheduledTask) {
        TaskGroups taskGroups = this.groups;
        if (key != null) {
            List list = (List) taskGroups.map.get(key);
            if (list != null) {
                list.remove(scheduledTask);
                // An emptied list is removed, so a group whose last task leaves has no key left
                // behind.
                if (list.size() == 0) {
                    taskGroups.map.remove(key);
                }
            }
        }
        this.keys.remove(scheduledTask);
    }

    public final synchronized void addTask(TaskGroupKey taskGroupKey, GroupedTask groupedTask) {
        HashMap map = this.groups.map;
        List list = (List) map.get(taskGroupKey);
        // The first task of a group creates its list; a task added twice appears twice in the list
        // but keeps one key entry.
        if (list == null) {
            list = new ArrayList();
            map.put(taskGroupKey, list);
        }
        list.add(groupedTask);
        this.keys.put(groupedTask, taskGroupKey);
    }
}
