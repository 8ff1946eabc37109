/*
 * Tests AppInitializer against a fixed graph of Initializer classes: A depends on B, B has no
 * dependencies, and X and Y depend on each other. Each Base subclass appends its simple name to
 * the shared static created list when create runs, and returns that same name. The list therefore
 * shows both the order and the number of creations.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.q_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static so that initializers built by AppInitializer, not by the test, can append to it; it
     * outlives a single test, so a test that asserts on it must clear it first.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer {
        final List deps;
        Base(Class... deps) { this.deps = Arrays.asList(deps); }
        @Override public Object create(Context context) { created.add(getClass().getSimpleName()); return getClass().getSimpleName(); }
        @Override public List dependencies() { return deps; }
    }
    public static class A extends Base { public A() { super(B.class); } }
    public static class B extends Base { public B() { super(); } }
    public static class X extends Base { public X() { super(Y.class); } }
    public static class Y extends Base { public Y() { super(X.class); } }

    private final AppInitializer init = new AppInitializer(RuntimeEnvironment.getApplication());

    @Test
    public void createsEachComponentOnceDependenciesFirst() {
        created.clear();
        Bundle metadata = new Bundle();
        metadata.putString(A.class.getName(), "androidx.startup");
        metadata.putString(B.class.getName(), "androidx.startup");
        // Only entries whose value is "androidx.startup" are expected to be initialized, so X is
        // skipped and its cycle with Y is never reached here.
        metadata.putString(X.class.getName(), "something else");
        init.discoverAndInit(metadata);
        assertEquals(Arrays.asList("B", "A"), created);
        // Asking for A again returns the stored result "A" without calling create a second time,
        // which the unchanged size of 2 confirms.
        assertEquals("A", init.initComponent(A.class, new HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void aCycleOrAMissingClassThrows() {
        q_2 e = assertThrows(q_2.class, () -> init.initComponent(X.class, new HashSet()));
        // Walks to the innermost cause because the cycle error can be wrapped more than once
        // inside the thrown q_2.
        Throwable root = e;
        while (root.getCause() != null) root = root.getCause();
        assertTrue(root instanceof IllegalStateException);
        assertTrue(root.getMessage().contains("Cycle detected"));

        Bundle metadata = new Bundle();
        metadata.putString("app.startup.Missing", "androidx.startup");
        e = assertThrows(q_2.class, () -> init.discoverAndInit(metadata));
        assertTrue(e.getCause() instanceof ClassNotFoundException);
    }
}
