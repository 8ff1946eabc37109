/*
 * A task whose prepare call sets the public prepared flag to true.
 */
package app.ads;

public class AdTask {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
