// Stand-in for the Smaato SDK's IntentLauncher (com.smaato.sdk.core.linkhandler).
package com.smaato.sdk.core.linkhandler;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher {
    public void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
