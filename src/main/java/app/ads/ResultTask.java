/*
 * When run, records the key in the client's sent list. The status code and extra text are carried
 * along but not read by run.
 */
package app.ads;

public final class ResultTask implements Runnable {
    public final ReportClient client;
    public final int statusCode;
    public final String key;
    public final String extra;

    public ResultTask(ReportClient client, int statusCode, String key, String extra) {
        this.client = client;
        this.statusCode = statusCode;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public void run() {
        client.sent.add(key);
    }
}
