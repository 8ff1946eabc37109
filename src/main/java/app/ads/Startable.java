/*
 * An abstract base with a single start method.
 */
package app.ads;

public abstract class Startable {
    public abstract void start();
}
