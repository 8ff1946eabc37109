/*
 * Describes a given view as a JSON object through a single method.
 */
package app.tracking;

import android.view.View;

import org.json.JSONObject;

public interface ViewInfo {
    JSONObject getViewInfo(View view);
}
