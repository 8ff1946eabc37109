/*
 * Immutable holder for a single integer error code value.
 */
package app.ads;

public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }
}
