/*
 * Declares an empty marker interface with no methods.
 */
package pool;

public interface BytePool {
}
