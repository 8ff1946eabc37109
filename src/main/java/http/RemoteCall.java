package http;

/**
 * A marker interface with no members, implemented by ExecutorBoundCall.
 */
public interface RemoteCall {
}
