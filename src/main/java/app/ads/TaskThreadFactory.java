/*
 * Makes daemon threads named grouped-task, so they do not keep the process running.
 */
package app.ads;

import java.util.concurrent.ThreadFactory;

public final class TaskThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "grouped-task");
        thread.setDaemon(true);
        return thread;
    }
}
