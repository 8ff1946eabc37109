// Stand-in for Smaato SDK's DiLogLayer
package com.smaato.sdk.core.log;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiLogLayer {
    public static Logger getLoggerFrom(DiConstructor diConstructor) {
        return diConstructor.get(Logger.class);
    }
}
