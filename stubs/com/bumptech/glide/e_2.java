// Stand-in for the AlienDroid/Vungle ad helper bundled under Glide's package (e_2: d init, c interstitial, b banner; n listener); nothing loads
package com.bumptech.glide;

import android.app.Activity;
import android.net.Uri;
import android.widget.RelativeLayout;
import listener.InterstitialListener;

public class e_2 {
    public static InterstitialListener n;
    public static ads.BannerHandler m;

    public static void d(Activity activity, String appId) {
    }

    public static void c(Activity activity, String placementId) {
    }

    public static void b(Activity activity, RelativeLayout layout, String placementId) {
    }

    /** True for content://media/... URIs. */
    public static boolean O(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
