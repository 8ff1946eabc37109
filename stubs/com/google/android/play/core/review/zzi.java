// Stand-in for Play Core's review service binding (zzi)
package com.google.android.play.core.review;

import android.content.Context;

public class zzi {
    public final Context context;

    public zzi(Context context) {
        this.context = context;
    }
}
