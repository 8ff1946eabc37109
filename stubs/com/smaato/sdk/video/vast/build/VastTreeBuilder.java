// Stand-in for Smaato SDK's VastTreeBuilder (b: its wrapper resolver)
package com.smaato.sdk.video.vast.build;

public class VastTreeBuilder {
    public final WrapperResolver b;

    public VastTreeBuilder(WrapperResolver b) {
        this.b = b;
    }
}
