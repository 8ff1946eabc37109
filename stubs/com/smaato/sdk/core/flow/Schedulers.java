// Stand-in for Smaato SDK's flow Schedulers
package com.smaato.sdk.core.flow;

import java.util.concurrent.Executor;

public class Schedulers {
    /**
     * Always null in this stub, unlike the SDK, which returns a main-thread executor.
     */
    public Executor main() {
        return null;
    }
}
