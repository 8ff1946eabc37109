/*
 * Builds a JSON object with integer entries x, y, width and height.
 */
package measure;

import org.json.JSONException;
import org.json.JSONObject;

public final class RectJson {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
