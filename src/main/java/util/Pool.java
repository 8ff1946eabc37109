/*
 * Lends out objects with acquire and takes them back with release.
 */
package util;

public interface Pool {
    Object acquire();

    boolean release(Object instance);
}
