/*
 * Immutable pair of an untyped supplier and pool, set once at construction.
 */
package config;

public final class LoaderConfig {
    public final Object supplier;
    public final Object pool;

    public LoaderConfig(Object supplier, Object pool) {
        this.supplier = supplier;
        this.pool = pool;
    }
}
