// Stand-in for Google UMP's internal consent component (a(ctx).b() gives ConsentInformation)
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import com.google.android.ump.ConsentInformation;

public class zzd {
    private static final ConsentInformation INFO = new ConsentInformation();

    public static zzd a(Context context) {
        return new zzd();
    }

    public ConsentInformation b() {
        return INFO;
    }
}
