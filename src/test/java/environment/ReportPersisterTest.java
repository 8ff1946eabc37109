/*
 * Running ReportPersister stores the report's b value and the session id in the "CRep"
 * SharedPreferences, under "String1" and "sId". The test reads them back from the same Robolectric
 * application context.
 */
package environment;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import com.ironsource.environment.e_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportPersisterTest {
    @Test
    public void keepsReportValueAndSessionIdInPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        e_2 report = new e_2();
        report.b = "report-1";
        new ReportPersister(report, context, "session-1").run();
        // Mode 0 is MODE_PRIVATE, the same file the persister wrote.
        SharedPreferences prefs = context.getSharedPreferences("CRep", 0);
        assertEquals("report-1", prefs.getString("String1", null));
        assertEquals("session-1", prefs.getString("sId", null));
    }
}
