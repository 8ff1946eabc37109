// Stand-in for the Smaato SDK's ResizeParams (com.smaato.sdk.richmedia.mraid.presenter).
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;


public final class ResizeParams {
    public final Rect resizeRectInPx;
    public final Rect maxSizeRectInPx;

    public ResizeParams(Rect resizeRectInPx, Rect maxSizeRectInPx) {
        this.resizeRectInPx = resizeRectInPx;
        this.maxSizeRectInPx = maxSizeRectInPx;
    }
}
