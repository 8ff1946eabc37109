// Stand-in for the Smaato SDK's Views (com.smaato.sdk.richmedia.mraid).
package com.smaato.sdk.richmedia.mraid;

import android.view.View;
import android.view.ViewTreeObserver;


public final class Views {
    public static void addOnPreDrawListener(View view, ViewTreeObserver.OnPreDrawListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(listener);
    }
}
