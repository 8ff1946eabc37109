/*
 * An Executor that never runs tasks inline. Each runnable is posted to the Handler held in the
 * owner's third field and runs later on that handler's thread.
 */
package tasks;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.ads.RequestHandler;

/** Posts to the owner's main-thread handler. */
public final class MainThreadExecutor implements Executor {
    public final RequestHandler owner;

    public MainThreadExecutor(RequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable runnable) {
        ((Handler) owner.third).post(runnable);
    }
}
