package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.ads.ActivityHolder;

    /**
     * The buffer, done and error are fields of this flow, so every subscriber of the same instance
     * shares them.
     */
    public final class BufferedFlow extends Flow {
    public final Publisher source;
    public final ConcurrentLinkedQueue buffer;
    public final long limit;
    public volatile boolean done;
     public volatile Throwable error;
    public BufferedFlow(Publisher publisher, long count) {
        source=publisher;
        limit=count;
        buffer = new ConcurrentLinkedQueue();
    }

    @Override
    public void a(Subscriber subscriber) {
        // Each subscriber gets its own ActivityHolder, created with kind 23 and this flow.
        ActivityHolder bufferedSubscriber = new ActivityHolder(this,subscriber, 23);
        source.subscribe(bufferedSubscriber);
    }
}
