/*
 * Declares an empty interface with no methods to implement.
 */
package pool;

public interface PoolCallback {
}
