/*
 * Supplies objects through a single untyped create method.
 */
package provider;

public interface ObjectProvider {
    Object create();
}
