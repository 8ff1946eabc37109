/*
 * Wraps a ClassFactory so its first result is created once under a lock and then returned to every
 * caller, using a double-checked read of a volatile field.
 */
package app.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.Objects;

public final class ScopedClassFactory implements ClassFactory {

    // Marks that no instance has been created yet
    public static final Object sentinel = new Object();

    public volatile ClassFactory factory;

    /**
     * Because the sentinel, not null, marks the empty state, a null result from the factory is
     * cached like any other.
     */
    public volatile Object instance = sentinel;

    public ScopedClassFactory(ClassFactory factory) {
        this.factory = (ClassFactory) Objects.requireNonNull(factory);
    }

    @Override
    public final Object get(DiConstructor constructor) {
        Object result = this.instance;
        if (result == sentinel) {
            synchronized (this) {
                result = this.instance;
                if (result == sentinel) {
                    result = this.factory.get(constructor);
                    Object current = this.instance;
                    // A reentrant call from inside factory.get on the same thread may have filled
                    // instance already; if that value differs from this result, an exception is
                    // thrown instead of keeping two instances.
                    if (current != sentinel && current != result) {
                        StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        message.append(current);
                        message.append(" & ");
                        message.append(result);
                        message.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(message.toString());
                    }

                    this.instance = result;
                    // If factory.get throws, instance stays the sentinel, so the next call tries
                    // again.
                    this.factory = null;
                }
            }
        }

        return result;
    }
}
