/*
 * A supplier that always returns null. kind is stored but never changes what get returns.
 */
package callback;

import suppliers.DependencySupplier;

public final class NullSupplier implements DependencySupplier {
    public final int kind;

    public NullSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
