// Stand-in for the Smaato SDK DiConstructor: resolves what a DiRegistry holds.
package com.smaato.sdk.core.di;

import app.di.DiKey;
import app.di.DiRuntimeException;

public final class DiConstructor {
    public final DiRegistry registry;

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    public <T> T get(Class<T> clazz) {
        return get(null, clazz);
    }

    public <T> T get(String name, Class<T> clazz) {
        DiKey key = new DiKey(name, clazz);
        ClassFactory factory = registry.factories.get(key);
        if (factory == null) {
            throw new DiRuntimeException("No factory registered for " + key, null);
        }
        return (T) factory.get(this);
    }

    public <T> T getOrNull(Class<T> clazz) {
        return getOrNull(null, clazz);
    }

    public <T> T getOrNull(String name, Class<T> clazz) {
        ClassFactory factory = registry.factories.get(new DiKey(name, clazz));
        return factory == null ? null : (T) factory.get(this);
    }
}
