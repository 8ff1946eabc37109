// Stand-in for the Smaato SDK's ActivityQueries (com.smaato.sdk.core.linkhandler).
package com.smaato.sdk.core.linkhandler;

import android.content.Context;
import android.content.Intent;

public class ActivityQueries {
    public boolean canHandle(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
