/*
 * Holds four untyped references fixed at construction; readers must cast each field themselves.
 */
package report;

public final class ReportRequest {
    public final Object client;
    public final Object url;
    public final Object key;
    public final Object extra;

    public ReportRequest(Object client, Object url, Object key, Object extra) {
        this.client = client;
        this.url = url;
        this.key = key;
        this.extra = extra;
    }
}
