/*
 * An empty final class: it holds no state and defines no behaviour.
 */
package datacollection;

public final class DataProcessor {
}
