/*
 * Wraps View.isLayoutDirectionResolved in a static helper that only forwards the call.
 */
package viewsupport;

import android.view.View;

public final class ViewLayoutChecks {
    public static boolean isLayoutDirectionResolved(View view) {
        return view.isLayoutDirectionResolved();
    }
}
