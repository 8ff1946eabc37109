/*
 * An empty interface that declares no callback methods.
 */
package hooks;

public interface Callback {
}
