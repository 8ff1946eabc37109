/*
 * Single-method factory whose build returns an untyped Object, so callers must cast the result.
 */
package cache;

public interface DiskStoreFactory {
  Object build();
}
