/*
 * Base report frame whose toJson returns an empty JSONObject unless a subclass overrides it.
 */
package report;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFrame {
    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
