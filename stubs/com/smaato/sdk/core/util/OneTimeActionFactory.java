// Stand-in for Smaato SDK's OneTimeActionFactory
package com.smaato.sdk.core.util;

import android.os.Handler;

public class OneTimeActionFactory {
    public OneTimeActionFactory(Handler handler) {
    }
}
