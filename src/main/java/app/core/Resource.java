/*
 * An interface with a single method, get, that returns an Object.
 */
package app.core;

public interface Resource {
    Object get();
}
