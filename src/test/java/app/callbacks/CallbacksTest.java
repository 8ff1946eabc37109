/*
 * Checks that the default environment factory builds a new e_2 on every call rather than caching
 * one, and that the non-null string handler throws NullPointerException on null input.
 */
package app.callbacks;

import static org.junit.Assert.*;

import com.ironsource.environment.e.e_2;
import org.junit.Test;

public class CallbacksTest {
    @Test
    public void factoryBuildsANewObjectEachCallAndTheStringHandlerRefusesNull() {
        Object first = DefaultEnvironmentFactory.INSTANCE.invoke();
        assertTrue(first instanceof e_2);
        assertNotSame(first, DefaultEnvironmentFactory.INSTANCE.invoke());
        assertThrows(NullPointerException.class, () -> NonNullStringHandler.INSTANCE.invoke(null));
    }
}
