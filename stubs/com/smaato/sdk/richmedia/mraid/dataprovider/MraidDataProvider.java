// Stand-in for the Smaato SDK's MraidDataProvider (com.smaato.sdk.richmedia.mraid.dataprovider).
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.graphics.Rect;
import com.smaato.sdk.core.util.notifier.ChangeSender;


public class MraidDataProvider {
    public final ChangeSender<Rect> maxSizeInDp;
    public final ChangeSender<Rect> currentPositionInDp;
    public final MraidExpandProperties expandProperties;

    public MraidDataProvider(ChangeSender<Rect> maxSizeInDp, ChangeSender<Rect> currentPositionInDp, MraidExpandProperties expandProperties) {
        this.maxSizeInDp = maxSizeInDp;
        this.currentPositionInDp = currentPositionInDp;
        this.expandProperties = expandProperties;
    }

    public ChangeSender<Rect> getMaxSizeInDpChangeSender() {
        return maxSizeInDp;
    }

    public ChangeSender<Rect> getCurrentPositionInDpChangeSender() {
        return currentPositionInDp;
    }

    public MraidExpandProperties getExpandProperties() {
        return expandProperties;
    }
}
