// Stand-in for Google UMP's ConsentInformation (a(...) requests the update: keeps its arguments)
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public ConsentRequestParameters params;

    public void a(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener ok,
            OnConsentInfoUpdateFailureListener failure) {
        // Neither listener is ever called here; the library calls one of them when the request
        // ends.
        this.params = params;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
