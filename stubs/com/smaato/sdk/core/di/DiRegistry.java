// Stand-in for the Smaato SDK DiRegistry: stores factories by name and class.
package com.smaato.sdk.core.di;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.LinkedHashMap;
import java.util.Map;

import app.di.DiKey;
import app.di.ScopedClassFactory;

public final class DiRegistry {
    public final Map<DiKey, ClassFactory> factories = new LinkedHashMap<>();

    public static DiRegistry of(Consumer<DiRegistry> consumer) {
        DiRegistry registry = new DiRegistry();
        consumer.accept(registry);
        return registry;
    }

    public void registerFactory(Class clazz, ClassFactory factory) {
        registerFactory(null, clazz, factory);
    }

    public void registerFactory(String name, Class clazz, ClassFactory factory) {
        factories.put(new DiKey(name, clazz), factory);
    }

    public void registerSingletonFactory(Class clazz, ClassFactory factory) {
        registerSingletonFactory(null, clazz, factory);
    }

    public void registerSingletonFactory(String name, Class clazz, ClassFactory factory) {
        factories.put(new DiKey(name, clazz), new ScopedClassFactory(factory));
    }

    public DiRegistry addFrom(DiRegistry other) {
        factories.putAll(other.factories);
        return this;
    }
}
