/*
 * Immutable outcome of an HTTP exchange: status, body, not-modified flag, time in ms and headers.
 * NetworkUtils.notModified builds one with code 304, a null body and the flag set.
 */
package network;

import java.util.List;

public final class HttpResult {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final long networkTimeMs;
    public final List headers;

    public HttpResult(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        this.headers = headers;
    }
}
