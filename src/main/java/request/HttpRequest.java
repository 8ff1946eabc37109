/*
 * Describes one request: a fixed url and RetryState, a cacheEntry that may be set later, and
 * markers kept in the order addMarker is called, with no synchronization.
 */
package request;

import java.util.ArrayList;
import java.util.List;

import network.CacheEntry;
import network.RetryState;

public class HttpRequest {
    public final String url;
    public final RetryState retryState;
    public CacheEntry cacheEntry;
    public final List<String> markers = new ArrayList<>();

    public HttpRequest(String url, RetryState retryState) {
        this.url = url;
        this.retryState = retryState;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }
}
