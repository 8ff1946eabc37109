/*
 * Runnable that fills two fields of a report object from values read through the context, keeping
 * the old value when a reading is null or empty, then writes the report's b field and the session
 * id into the private SharedPreferences file CRep. Field e is only set on the object, not stored.
 * Any exception is printed and swallowed, so it never escapes run.
 */
package environment;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class ReportPersister implements Runnable {
    public final com.ironsource.environment.e_2 report;
    public final Context context;
    public final String sessionId;

    public ReportPersister(com.ironsource.environment.e_2 reportData, Context context, String sessionId) {
        this.report = reportData;
        this.context = context;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        try {
            String primaryValue = com.ironsource.environment.h_2.C(this.context);
            if (!TextUtils.isEmpty(primaryValue)) {
                this.report.b = primaryValue;
            }
            String secondaryValue = com.ironsource.environment.h_2.D(this.context);
            if (!TextUtils.isEmpty(secondaryValue)) {
                this.report.e = secondaryValue;
            }
            SharedPreferences.Editor edit = this.context.getSharedPreferences("CRep", Context.MODE_PRIVATE).edit();
            edit.putString("String1", this.report.b);
            edit.putString("sId", this.sessionId);
            // apply commits to memory at once and writes to disk in the background.
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
