/*
 * A marker interface with no methods, passed to JobFactory as its job listener.
 */
package app.core;

public interface JobListener {
}
