// Stand-in for the Smaato SDK's ClosableView (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;


public class ClosableView extends FrameLayout {
    public final FrameLayout c;
    public final View d;

    public ClosableView(Context context) {
        super(context);
        this.c = new FrameLayout(context);
        this.d = new View(context);
        addView(c);
        addView(d, new FrameLayout.LayoutParams(50, 50));
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
