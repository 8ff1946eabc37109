/*
 * Pairs an executor with the RemoteCall it wraps, both fixed at construction; no methods are
 * added.
 */
package http;

import java.util.concurrent.Executor;

/** A call whose callbacks run on the executor. */
public final class ExecutorBoundCall implements RemoteCall {
    public final Executor executor;
    public final RemoteCall delegate;

    public ExecutorBoundCall(Executor executor, RemoteCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }
}
