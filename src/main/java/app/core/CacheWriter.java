/*
 * A marker interface with no methods; EmptyData.store takes one and ignores it.
 */
package app.core;

public interface CacheWriter {
}
