/*
 * An AdsError that carries a status code; the no-arg constructor stores 0.
 */
package network;

public final class RetryableError extends AdsError {
    public final int statusCode;

    public RetryableError() {
        this(0);
    }

    public RetryableError(int statusCode) {
        this.statusCode = statusCode;
    }
}
