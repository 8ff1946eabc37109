/*
 * A single-method callback that signals the open-ad step has finished.
 */
package ads;

/** Told when the open ad is done (shown, failed or absent). */
public interface AdsLoadCallback {
    void onComplete();
}
