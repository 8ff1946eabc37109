/*
 * Builds a nested chain from the inside out, each object wrapping the one made before it, and
 * exposes the outermost container as pipeline.
 */
package app.ads;

public final class DecoderChain {

    public final NativeContainerHolder pipeline;

    public DecoderChain() {
        ViewNode tail = new ViewNode();
        NativeAdViewHolder holder = new NativeAdViewHolder(tail);
        ViewWrapper wrapper = new ViewWrapper(holder);
        ViewNode head = new ViewNode(wrapper);
        this.pipeline = new NativeContainerHolder(head);
    }

}
