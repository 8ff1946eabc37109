/*
 * Handles a failed consent-information update by logging the form error as a warning under the
 * Consent tag; no retry or fallback follows.
 */
package ads;

import android.util.Log;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Consent information update failed: logged. */
public class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("Consent", "update failed: " + error);
    }
}
