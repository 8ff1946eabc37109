/*
 * A ViewNode that only hands its next node to the base constructor.
 */
package app.ads;

public final class NativeAdViewHolder extends ViewNode {
    public NativeAdViewHolder(Object next) {
        super(next);
    }
}
