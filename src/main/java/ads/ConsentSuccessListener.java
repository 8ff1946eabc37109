package ads;

import android.app.Activity;
import android.util.Log;
import com.google.android.ump.ConsentInformation;

/** Consent information updated. */
public class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;

    public ConsentSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("Consent", "updated");
    }
}
