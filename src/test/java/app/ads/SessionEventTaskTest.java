/*
 * Tests the event-logging task by running it and reading the newest frame from the shared
 * frame-queue singleton. It checks how an event's parameter map is handled at and above ten
 * entries, that the event name is trimmed, and that successive events get consecutive sequence
 * numbers. It also checks the keys that the event summary writes to JSON.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;

public class SessionEventTaskTest {
    static HashMap<String, String> params(int n) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < n; i++) {
            map.put("k" + i, "v" + i);
        }
        return map;
    }

    static EventData logged(HashMap<String, String> params) {
        // The name "  tap " carries surrounding spaces so that the logged name "tap" proves
        // trimming. The queue is a shared singleton, so the last frame is the one this run just
        // added.
        new SessionEventTask("  tap ", params, false, false, 1L, 2L).run();
        List<EventFrame> frames = FrameQueue.getInstance().frames;
        return frames.get(frames.size() - 1).data;
    }

    @Test
    public void overTenParametersGiveLimitEntry() {
        HashMap<String, String> twelve = params(12);
        EventData data = logged(twelve);
        assertTrue(data.params.isEmpty());
        assertEquals(Collections.singletonMap("fl.parameter.limit.exceeded", "12"), data.overflow);
        // With twelve entries the params are dropped, the overflow map holds the count "12" under
        // the limit key, and the caller's own map is emptied as well.
        assertTrue("the caller's map is cleared", twelve.isEmpty());
        assertEquals("tap", data.name);
        assertEquals(6, data.type);

        // Ten entries is still within the limit, so all ten are kept and the overflow map stays
        // empty.
        EventData ten = logged(params(10));
        assertEquals(10, ten.params.size());
        assertTrue(ten.overflow.isEmpty());
        // Each logged event takes the next sequence number, so this second event is exactly one
        // above the first.
        assertEquals(data.sequence + 1, ten.sequence);
    }

    @Test
    public void summaryJson() throws Exception {
        JSONObject json = new EventSummaryJson(3, true).toJson();
        assertEquals(3, json.getInt("fl.event.count"));
        assertTrue(json.getBoolean("fl.event.set.complete"));
    }
}
