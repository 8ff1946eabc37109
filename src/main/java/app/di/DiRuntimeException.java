/*
 * Unchecked exception that keeps a message and the underlying cause.
 */
package app.di;

public final class DiRuntimeException extends RuntimeException {

    public DiRuntimeException(String message, Exception cause) {
        super(message, cause);
    }
}
