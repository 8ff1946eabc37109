/*
 * Checks that TestSuiteTask dispatches on its kind: kind 0 leaves its activity in the static
 * lastD, and any other kind, here 7, leaves it in lastC.
 */
package app.testsuite;

import static org.junit.Assert.*;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestSuiteTaskTest {
    @Test
    public void kindZeroRunsDAndOtherKindsRunC() {
        TestSuiteActivity first = new TestSuiteActivity();
        TestSuiteActivity second = new TestSuiteActivity();
        new TestSuiteTask(first, 0).run();
        new TestSuiteTask(second, 7).run();
        assertSame(first, TestSuiteActivity.lastD);
        assertSame(second, TestSuiteActivity.lastC);
    }
}
