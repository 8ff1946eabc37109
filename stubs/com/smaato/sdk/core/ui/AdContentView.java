// Stand-in for Smaato SDK's AdContentView
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContentView extends FrameLayout {
    public AdContentView(Context context) {
        super(context);
    }
}
