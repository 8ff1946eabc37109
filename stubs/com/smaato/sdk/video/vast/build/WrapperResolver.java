// Stand-in for the Smaato SDK's WrapperResolver (com.smaato.sdk.video.vast.build); a (resolve a tree's wrappers) keeps its arguments, nothing loads.
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastTree;

public class WrapperResolver {
    public VastTree tree;
    public NonNullConsumer consumer;

    public void a(Logger logger, SomaApiContext context, VastTree tree, boolean first, int depth, NonNullConsumer consumer) {
        this.tree = tree;
        this.consumer = consumer;
    }
}
