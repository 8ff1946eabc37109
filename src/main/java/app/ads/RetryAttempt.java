/*
 * An immutable record of one retry's reason text and error object.
 */
package app.ads;

public final class RetryAttempt {
    public final Object reason;
    public final Object error;

    public RetryAttempt(String reason, Object error) {
        this.reason = reason;
        this.error = error;
    }
}
