/*
 * Its no-argument constructor uses BaseExecutor.ROOT, so subclasses share the daemon thread pool.
 */
package app.ads;

/** A serial executor over the shared root. */
public class SerialDispatcher extends SerialExecutor {
    public SerialDispatcher() {
        this(BaseExecutor.ROOT);
    }

    public SerialDispatcher(BaseExecutor parent) {
        super(parent, false);
    }
}
