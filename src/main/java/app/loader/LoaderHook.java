/*
 * An interface with a single method, isEnabled, that reports a boolean flag.
 */
package app.loader;

public interface LoaderHook {
    boolean isEnabled();
}
