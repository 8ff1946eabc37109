/*
 * Writes a debug log line when consent information finishes updating; the activity passed to the
 * constructor is not kept.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import com.google.android.ump.ConsentInformation;

/** Consent information updated. */
public class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public ConsentSuccessListener(Activity activity) {
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("Consent", "updated");
    }
}
