/*
 * A Startable whose start only sets the started flag.
 */
package app.ads;

public class Starter extends Startable {
    public boolean started;

    @Override
    public void start() {
        started = true;
    }
}
