package app.callbacks;

import static org.junit.Assert.*;

import com.ironsource.environment.e.e_2;
import org.junit.Test;

public class CallbacksTest {
    @Test
    public void factoryBuildsANewObjectEachCallAndHandlersIgnoreTheirValue() {
        Object first = DefaultEnvironmentFactory.INSTANCE.invoke();
        assertTrue(first instanceof e_2);
        assertNotSame(first, DefaultEnvironmentFactory.INSTANCE.invoke());
        NoOpHandler.INSTANCE.invoke(null);
        NonNullStringHandler.INSTANCE.invoke("x");
        assertThrows(NullPointerException.class, () -> NonNullStringHandler.INSTANCE.invoke(null));
    }
}
