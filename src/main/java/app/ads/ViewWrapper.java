/*
 * A ViewNode with no additions; its constructor hands next straight to ViewNode.
 */
package app.ads;

public final class ViewWrapper extends ViewNode {
    public ViewWrapper(Object next) {
        super(next);
    }
}
