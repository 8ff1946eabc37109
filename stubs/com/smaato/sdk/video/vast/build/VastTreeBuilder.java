// Stand-in for Smaato SDK's VastTreeBuilder (b: its wrapper resolver)
package com.smaato.sdk.video.vast.build;

public class VastTreeBuilder {
    public WrapperResolver b;
}
