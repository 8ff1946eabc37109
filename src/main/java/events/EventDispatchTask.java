/*
 * Captures a listener, its event source, a load error and ad identifiers so the notification can
 * run later as a Runnable, for example posted to another thread. The publisher and ad space ids
 * are stored, but run never reads them.
 */
package events;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.rewarded.EventListener;

import ad.AdRepositoryListenerBase;

/** Kind 1: tells the rewarded listener that loading failed, with the load error. */
public final class EventDispatchTask implements Runnable {
    public final AdRepositoryListenerBase source;
    public final EventListener listener;
    public final AdLoaderException exception;
    public final String publisherId;
    public final String adSpaceId;
    public final int kind;

    public EventDispatchTask(AdRepositoryListenerBase source, EventListener listener, AdLoaderException exception,
            String publisherId, String adSpaceId, int kind) {
        this.source = source;
        this.listener = listener;
        this.exception = exception;
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind makes run a no-op.
        if (kind == 1) {
            listener.onAdFailedToLoad(source, exception);
        }
    }
}
