/*
 * An interface for posting runnables and enqueuing ad tasks.
 */
package app.ads;

public interface NativeAdBinding {
    void post(Runnable runnable);

    void enqueue(AdTask task);
}
