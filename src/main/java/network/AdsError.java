/*
 * Checked exception for request failures, optionally wrapping the cause.
 */
package network;

/** A failed request. */
public class AdsError extends Exception {
    public AdsError() {
    }

    public AdsError(Throwable cause) {
        super(cause);
    }
}
