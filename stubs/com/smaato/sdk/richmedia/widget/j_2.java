// Stand-in for the Smaato SDK's j_2 (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

import android.graphics.Rect;
import android.view.View;
import com.smaato.sdk.core.log.Logger;


public class j_2 {
    public final Logger a;
    public final Rect b;
    public final View c;
    public final ClosableView d;
    public Listener e;

    public j_2(Logger logger, View resizableView, Rect maxSizeRect) {
        this.a = logger;
        this.c = resizableView;
        this.b = maxSizeRect;
        this.d = new ClosableView(resizableView.getContext());
    }

    public interface Listener {
        void onResizeFailed(String reason);
    }
}
