// Stand-in for ironSource's TestSuiteActivity; d and c keep the activity they are handed
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static TestSuiteActivity lastD;
    public static TestSuiteActivity lastC;

    public static void d(TestSuiteActivity activity) {
        lastD = activity;
    }

    public static void c(TestSuiteActivity activity) {
        lastC = activity;
    }
}
