// Stand-in for the Smaato SDK's ViewUtils (com.smaato.sdk.core.util).
package com.smaato.sdk.core.util;

import android.view.View;
import android.view.ViewGroup;


public final class ViewUtils {
    public static View getRootView(View view) {
        return view.getRootView();
    }

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
