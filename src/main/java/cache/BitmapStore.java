/*
 * Empty interface that declares no methods for implementers to provide.
 */
package cache;

public interface BitmapStore {
}
