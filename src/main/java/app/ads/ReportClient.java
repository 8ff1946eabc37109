/*
 * Keeps lists of sent and failed report keys that tasks append to. The last response body is kept
 * in a static volatile field shared by all clients.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends analytics reports; keeps the keys of sent and failed reports. */
public final class ReportClient extends Dispatcher {
    public static volatile String lastResponse;
    public final List<String> sent = new CopyOnWriteArrayList<>();
    public final List<String> failed = new CopyOnWriteArrayList<>();

    public static void handleResponse(String body) {
        lastResponse = body;
    }
}
