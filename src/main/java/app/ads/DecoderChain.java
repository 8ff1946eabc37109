package app.ads;

public final class DecoderChain {

    public final NativeContainerHolder pipeline;

    /**
     * Builds the chain inside out, so the innermost ViewNode is created first.
     */
    public DecoderChain() {
        ViewNode d0 = new ViewNode();
        NativeAdViewHolder d1 = new NativeAdViewHolder(d0);
        ViewWrapper d2 = new ViewWrapper(d1);
        ViewNode d3 = new ViewNode(d2);
        this.pipeline = new NativeContainerHolder(d3);
    }

}
