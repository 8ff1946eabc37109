/*
 * A Runnable whose final run only calls runTask, so subclasses supply just runTask.
 */
package app.ads;

/** A task whose work is in runTask. */
public abstract class BaseTask implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
