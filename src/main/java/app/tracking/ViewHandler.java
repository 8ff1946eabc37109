/*
 * Contract for code that handles a view together with its ViewInfo, a JSON payload and an
 * intermediate flag.
 */
package app.tracking;

import android.view.View;

import org.json.JSONObject;

public interface ViewHandler {

    void handleView(View view, ViewInfo info, JSONObject payload, boolean isIntermediate);
}
