/*
 * Tests three small helpers. CounterIncrementer bumps a_2.h and wraps it. PackageFilterList is a
 * List that holds one of two fixed lists, chosen by its argument. NetworkReceiverNotifier passes
 * the receiver's state to its listener.
 */
package environment;

import static org.junit.Assert.*;

import com.ironsource.environment.NetworkStateReceiver;
import com.ironsource.environment.a_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RunnablesTest {
    @Test
    public void counterCountsAndWrapsAtItsMaximum() {
        a_2 owner = new a_2();
        CounterIncrementer incrementer = new CounterIncrementer(owner);
        incrementer.run();
        assertEquals(1, owner.h);
        // From MAX_VALUE - 1 one increment gives 0, so h never reaches Integer.MAX_VALUE.
        owner.h = Integer.MAX_VALUE - 1;
        incrementer.run();
        assertEquals(0, owner.h);
    }

    @Test
    public void packageFilterListHoldsOneOfTwoLists() {
        // List equality compares elements in order, so the content and order of each list are
        // fixed here.
        assertEquals(List.of("android", "app", "all"), new PackageFilterList(1));
        assertEquals(List.of("com.google.market", "com.android.vending"), new PackageFilterList(0));
    }

    @Test
    public void notifierHandsTheStateAtRunTimeToTheListener() {
        NetworkStateReceiver receiver = new NetworkStateReceiver();
        NetworkReceiverNotifier notifier = new NetworkReceiverNotifier(receiver);
        // Running with no listener set must not throw.
        notifier.run();
        List<Boolean> got = new ArrayList<>();
        receiver.b = got::add;
        // c is set after the notifier was built, yet true is delivered, so the value is read when
        // run is called.
        receiver.c = true;
        notifier.run();
        assertEquals(List.of(true), got);
    }
}
