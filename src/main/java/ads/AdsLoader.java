/*
 * Finishes the open-ad step at once by calling the callback on the caller's thread; the activity
 * is never used.
 */
package ads;

import android.app.Activity;

/** Loads the open ad (AlienOpenAds.c); no open-ad network is bundled, so it completes at once. */
public class AdsLoader {
    public static void load(Activity activity, AdsLoadCallback callback) {
        callback.onComplete();
    }
}
