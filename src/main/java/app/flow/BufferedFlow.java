package app.flow;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.ads.ActivityHolder;

    /**
     * Each subscriber gets its own copy of this flow, so its buffer, done and error are its own.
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
        // Each subscriber gets its own ActivityHolder, created with kind 23 and a copy of this flow.
        ActivityHolder bufferedSubscriber = new ActivityHolder(new BufferedFlow(source, limit),subscriber, 23);
        source.subscribe(bufferedSubscriber);
    }
}
