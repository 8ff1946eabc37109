/*
 * Binds ad tasks to a ViewNode chain. post runs the runnable at once on the calling thread, and
 * enqueue hands the task to the head node.
 */
package app.ads;

/** The head of the decoder chain. */
public final class NativeContainerHolder implements NativeAdBinding {
    public final ViewNode head;

    public NativeContainerHolder(ViewNode head) {
        this.head = head;
    }

    @Override
    public void post(Runnable runnable) {
        runnable.run();
    }

    @Override
    public void enqueue(AdTask task) {
        head.handle(task);
    }
}
