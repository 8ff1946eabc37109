/*
 * Declares an empty interface with no methods.
 */
package support;

public interface Component {
}
