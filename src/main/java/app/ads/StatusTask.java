/*
 * Carries a report request with its status code, response body and kind. run has an empty body, so
 * running it has no effect.
 */
package app.ads;

import report.ReportRequest;

public final class StatusTask implements Runnable {
    public final ReportRequest report;
    public final int statusCode;
    public final String body;
    public final int kind;

    public StatusTask(ReportRequest report, int statusCode, String body, int kind) {
        this.report = report;
        this.statusCode = statusCode;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
