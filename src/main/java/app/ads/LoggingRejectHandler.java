/*
 * Handles tasks a thread pool refuses by dropping them; only the runnable's toString is evaluated,
 * and nothing is rethrown.
 */
package app.ads;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoggingRejectHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        runnable.toString();
    }
}
