/*
 * A serial dispatcher on the shared root that carries the sender index its tasks read.
 */
package app.ads;

/** The reporting queue; it owns the sender index. */
public final class TaskGroupKey extends SerialDispatcher {
    public final SenderIndex senderIndex;

    public TaskGroupKey(SenderIndex senderIndex) {
        this.senderIndex = senderIndex;
    }
}
