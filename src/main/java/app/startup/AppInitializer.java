/*
 * Runs initializer classes named in a metadata bundle, building each one's declared dependencies
 * first and caching each successful create() result so it is not built again. getInstance shares
 * one instance of this class. discoverAndInit picks the Initializer classes whose metadata value
 * matches a string resource and hands each one to initComponent. initComponent recurses into
 * dependencies before calling create(), stores results in the initialized map, and tracks classes
 * still being built in a per-run set to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.q_2;

import com.zenvovel.ads.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ads.Exceptions;

public final class AppInitializer {
    //* Lock to guard AppInitializer
    public static final Object lock = new Object();
    //* Application context.
    public final Context appContext;
    /**
     * Components discovered from the metadata bundle.
     */
    public final HashSet initializing;
    /**
     * Keep a map of class to {@link Initializer#create(Context)}
     * Note: Given that components are initialized once, this map is never cleaned up.
     */
    public final HashMap initialized;

    public static volatile AppInitializer instance;

    /**
     * @param context Any context; its application context is kept.
     */
    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.initializing = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    /**
     * Double-checked locking on the volatile field; only the call that creates the instance uses
     * its context argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Finds the {@link Initializer} classes registered in the given metadata
     * and initializes them.
     */
    public final void discoverAndInit(Bundle metadata) {
        // Keys whose value equals this string are taken as initializer class names.
        String startupKey = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // Per-run set of classes being built, used for cycle detection; discovered classes
                // go into the field set instead, which keeps growing across calls.
                HashSet initializing;
                initializing = new HashSet<>();
                HashSet components;
                components = this.initializing;
                Set keys = metadata.keySet();
                Iterator itr = keys.iterator();
                while (itr.hasNext()) {
                    String key = (String) itr.next();
                    String value = metadata.getString(key, null);
                    if (startupKey.equals(value)) {
                        Class component = Class.forName(key);
                        // Keys naming a class that does not implement Initializer are skipped.
                        if (Initializer.class.isAssignableFrom(component)) {
                            components.add(component);
                        }
                    }
                }
                Iterator cmp = components.iterator();
                while (cmp.hasNext()) {
                    Class component = (Class) cmp.next();
                    initComponent(component, initializing);
                }

            } catch (ClassNotFoundException exception) {
                // Every key is looked up before the init loop starts, so an unloadable class name
                // stops discovery before any component is built.
                throw new q_2(exception);
            }
        }
    }

    /**
     * Initialize {@link Initializer} and its dependencies.
     */
    public final Object initComponent(Class component, HashSet initializing) {
        if (Exceptions.isTracingEnabled()) {
            Trace.beginSection(component.getSimpleName());
        }
        try {
            // Example cycle: A depends on B and B depends on A. initComponent(A) adds A and
            // recurses into B, which reaches A while A is still in the set and throws. The outer
            // call's catch then rewraps that exception in q_2.
            if (!initializing.contains(component)) {
                if (!initialized.containsKey(component)) {
                    initializing.add(component);
                    Object result;
                    try {
                        // Needs a no-argument constructor that reflection can call; failures here,
                        // in dependencies() or in create() are rethrown wrapped in q_2.
                        Constructor ctor =
                                component.getDeclaredConstructor(new Class[0]);
                        Initializer instance =
                                (Initializer) ctor.newInstance();
                        List dependencies =
                                instance.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator itr = dependencies.iterator();
                            while (itr.hasNext()) {
                                Class dependency = (Class) itr.next();
                                if (!initialized.containsKey(dependency)) {
                                    initComponent(dependency, initializing);
                                }
                            }
                        }
                        result = instance.create(appContext);
                        // Removed from the in-progress set only after create() returns; once
                        // cached, later calls return the stored result without constructing again.
                        initializing.remove(component);
                        initialized.put(component, result);
                    } catch (Throwable throwable) {
                        throw new q_2(throwable);
                    }
                }
                return initialized.get(component);
            } else {
                throw new IllegalStateException(
                        String.format("Cannot initialize %s. Cycle detected.", component.getName())
                );
            }
        } finally {
            Trace.endSection();
        }
    }
}
