// Stand-in for the Smaato SDK's RichMediaAdContentView (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.smaato.sdk.core.log.Logger;

public class RichMediaAdContentView extends FrameLayout {
    public static int m;
    public Logger c;
    public View i;
    public j_2 j;

    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public void showProgressIndicator(boolean show) {
    }
}
