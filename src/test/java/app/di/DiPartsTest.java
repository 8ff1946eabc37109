/*
 * Checks that DI keys are equal by name and class, with a null name treated as its own value. It
 * also checks that a scoped factory does not keep a failure, and refuses a recursive call that
 * produces a second, different result.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.smaato.sdk.core.di.ClassFactory;

import org.junit.Test;

public class DiPartsTest {

    @Test
    public void keysAreEqualByNameAndClass() {
        assertEquals(new DiKey(null, String.class), new DiKey(null, String.class));
        assertEquals(new DiKey("a", String.class).hashCode(), new DiKey("a", String.class).hashCode());
        assertNotEquals(new DiKey("a", String.class), new DiKey("b", String.class));
        assertNotEquals(new DiKey(null, String.class), new DiKey("a", String.class));
    }

    @Test
    public void scopedFactoryRetriesAfterAFailureAndRejectsARecursiveDifferentResult() {
        int[] calls = {0};
        // The first call throws and the failure is not remembered, so the next get calls the
        // factory again and returns "ok".
        ScopedClassFactory retried = new ScopedClassFactory(c -> {
            if (++calls[0] == 1) {
                throw new IllegalStateException("first");
            }
            return "ok";
        });
        assertThrows(IllegalStateException.class, () -> retried.get(null));
        assertEquals("ok", retried.get(null));

        ScopedClassFactory[] self = new ScopedClassFactory[1];
        // calls is already 2 here, so the outer call recurses into get. The inner call sees 3 and
        // returns "inner", and the outer then yields "inner!". That is a different result for the
        // same scope, which get rejects with IllegalStateException.
        ClassFactory recursive = c -> calls[0]++ == 2 ? self[0].get(c) + "!" : "inner";
        self[0] = new ScopedClassFactory(recursive);
        assertThrows(IllegalStateException.class, () -> self[0].get(null));
    }
}
