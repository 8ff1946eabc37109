/*
 * A marker interface with no methods, passed to JobFactory as its resource listener.
 */
package app.core;

public interface ResourceListener {
}
