/*
 * Turns a named event and its parameters into one event frame and queues it, then records
 * statistics. The constructor only stores values, fixing the event type at 6; runTask does the
 * work. It caps the parameters, sanitizes and truncates the name, takes the next sequence number
 * and enqueues the frame on the shared FrameQueue.
 */
package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import util.Utils;

public final class SessionEventTask extends BaseTask {
    public final long endTime;
    public final int eventType;
    public final boolean isCritical;
    public final boolean isTimed;
    public final String name;
    public final Map params;
    public final long startTime;

    public SessionEventTask(final String name, final HashMap params, final boolean isTimed, final boolean isCritical, final long startTime, final long endTime) {
        super();
        this.name = name;
        this.eventType = 6;
        this.params = params;
        this.isTimed = isTimed;
        this.isCritical = isCritical;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void runTask() {
        // More than 10 parameters are dropped and only their count is reported.
        HashMap overflow;
        // Clearing changes the map the caller passed in. For example, 12 parameters give an
        // overflow of fl.parameter.limit.exceeded mapped to "12" and leave params empty, while 10
        // or fewer leave overflow null.
        if (params.size() > 10) {
            overflow = new HashMap<>();
            overflow.put("fl.parameter.limit.exceeded", String.valueOf(params.size()));
            params.clear();
        }
        else {
            overflow = null;
        }
        // The name is sanitized here and again inside the constructor argument, then passed
        // through Utils.truncate.
        final String sanitized = Utils.sanitize(name);
        // Each run takes the next value of the shared counter on EventFrame, so each frame gets
        // its own sequence number.
        final int sequence = EventFrame.counter.incrementAndGet();
        final ArrayList list = new ArrayList<>();
        // Both copyParams calls receive the same list; without an overflow an empty HashMap takes
        // that slot, and the last argument is 0.
        final EventFrame frame = new EventFrame(new EventData(Utils.truncate(Utils.sanitize(sanitized)), sequence, eventType, EventData.copyParams(list, params), (overflow != null) ? EventData.copyParams(list, overflow) : new HashMap(), isTimed, isCritical, startTime, endTime, 0L));
        FrameQueue.getInstance().enqueue(frame);
        // This check sees params after any clearing above, so an event that overflowed is counted
        // as one with no parameters.
        if (this.params.isEmpty()) {
            if (this.isTimed) {
                if (this.isCritical) {
                    EventStats.record();
                }
                else {
                    EventStats.record();
                }
            }
            else {
                EventStats.record();
            }
        }
        else if (this.isTimed) {
            if (this.isCritical) {
                EventStats.record();
            }
            else {
                EventStats.record();
            }
        }
        else {
            final int count = EventStats.count;
            synchronized (EventStats.class) {
            }
        }
    }
}
