/*
 * A callback interface whose single method, release, takes and returns nothing.
 */
package app.loader;

public interface LoaderCallback {
    void release();
}
