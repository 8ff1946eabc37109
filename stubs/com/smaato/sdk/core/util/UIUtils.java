// Stand-in for Smaato SDK's UIUtils
package com.smaato.sdk.core.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

public final class UIUtils {
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static Size getDisplaySizeInDp(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new Size(Math.round(m.widthPixels / m.density), Math.round(m.heightPixels / m.density));
    }
}
