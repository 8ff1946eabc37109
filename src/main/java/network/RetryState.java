/*
 * Holds a mutable per-request timeout and retry counter; the count starts at zero.
 */
package network;

public final class RetryState {
    public int timeoutMs;
    public int retryCount;

    public RetryState(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
