/*
 * Each node prepares the task and passes it on. The chain ends at the first next that is not a
 * ViewNode, including null.
 */
package app.ads;

/** A node of the decoder chain; tasks pass to the next node. */
public class ViewNode {
    public final Object next;

    public ViewNode() {
        this(null);
    }

    public ViewNode(Object next) {
        this.next = next;
    }

    public void handle(AdTask task) {
        task.prepare();
        if (next instanceof ViewNode) {
            ((ViewNode) next).handle(task);
        }
    }
}
