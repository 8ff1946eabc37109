// Stand-in for the Smaato SDK's BlockingUtils (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

import java.util.concurrent.Executor;


public class BlockingUtils {
    public BlockingUtils(Executor mainScheduler) {
    }
}
