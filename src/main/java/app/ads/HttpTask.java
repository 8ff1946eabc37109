/*
 * Wraps one report request together with a lock object and mutable cancelled, response and status
 * fields.
 */
package app.ads;

import report.ReportRequest;

public final class HttpTask {
    public final ReportRequest report;
    public final Object lock = new Object();
    public boolean cancelled;
    public Object response;
    public int statusCode;

    public HttpTask(ReportRequest report) {
        this.report = report;
    }
}
