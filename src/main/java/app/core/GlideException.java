/*
 * An exception holding its message plus the given list of causes.
 */
package app.core;

import java.util.List;

public final class GlideException extends Exception {
    public final List causes;

    public GlideException(String message, List causes) {
        super(message);
        this.causes = causes;
    }
}
