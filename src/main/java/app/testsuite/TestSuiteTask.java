/*
 * Holds a TestSuiteActivity and a kind as a Runnable. When run, kind 0 calls the static helper d
 * and every other kind calls c, each with the stored activity.
 */
package app.testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {
    public final int kind;
    public final TestSuiteActivity activity;

    public TestSuiteTask(TestSuiteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TestSuiteActivity.d(activity);
                return;
            default:
                TestSuiteActivity.c(activity);
                return;
        }
    }
}
