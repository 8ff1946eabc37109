/*
 * Carries one HTTP response's status, declared content length, header list and body stream exactly
 * as given. It never reads or closes the stream; closing is left to whoever reads it.
 */
package transport;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {
    public final int statusCode;
    public final int contentLength;
    private final List headers;
    private final InputStream content;

    /**
     * The argument order differs from the field order: headers come before contentLength.
     */
    public HttpResponse(int statusCode, List headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }

    public List headers() {
        return headers;
    }

    public InputStream content() {
        return content;
    }
}
