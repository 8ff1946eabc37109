// Stand-in for Smaato SDK's Lifecycling
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

public class Lifecycling {
    public final Activity activity;

    private Lifecycling(Activity activity) {
        this.activity = activity;
    }

    public static Lifecycling of(Activity activity) {
        return new Lifecycling(activity);
    }
}
