/*
 * Serializes an event count and a completion flag as JSON, on top of whatever keys the BaseFrame
 * parent writes.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import report.BaseFrame;

public final class EventSummaryJson extends BaseFrame {
    public final int eventCount;
    public final boolean setComplete;

    public EventSummaryJson(final int eventCount, final boolean setComplete) {
        super();
        this.eventCount = eventCount;
        this.setComplete = setComplete;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Starting from the parent's object keeps its keys; a parent key with the same name as one
        // of the two added here would be overwritten.
        final JSONObject toJson = super.toJson();
        toJson.put("fl.event.count", this.eventCount);
        toJson.put("fl.event.set.complete", this.setComplete);
        return toJson;
    }
}
