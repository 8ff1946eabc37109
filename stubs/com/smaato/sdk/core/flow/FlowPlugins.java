// Stand-in for the Smaato SDK FlowPlugins (undeliverable errors).
package com.smaato.sdk.core.flow;

public final class FlowPlugins {
    public static void onError(Throwable throwable) {
    }
}
