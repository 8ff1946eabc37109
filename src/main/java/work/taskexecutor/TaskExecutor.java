package work.taskexecutor;

/** Runs the work library's tasks; the constraint trackers only receive it. */
public interface TaskExecutor {
}
