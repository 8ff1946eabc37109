package io.streams;

import java.io.IOException;

/**
 * An IOException with a fixed message for input that ends too early.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
