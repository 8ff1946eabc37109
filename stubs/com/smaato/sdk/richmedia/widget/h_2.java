// Stand-in for the Smaato SDK's h_2 (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

import android.view.ViewTreeObserver;


public class h_2 implements ViewTreeObserver.OnPreDrawListener {
    public h_2(j_2 resizeManager, int kind) {
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
