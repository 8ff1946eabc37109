/*
 * An AdsError subtype for failed requests, with or without a cause.
 */
package network;

public final class RequestError extends AdsError {
    public RequestError() {
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
