package callback;

import suppliers.DependencySupplier;

public final class SelectorCallback implements DependencySupplier {
    public final int kind;

    public SelectorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
