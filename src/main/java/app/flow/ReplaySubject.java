/*
 * Acts as both sink and source. Items pushed through onNext are kept in a buffer of at most
 * bufferCount and relayed to current subscribers. Each new subscriber first gets the buffered
 * items, then either the stored terminal signal or a place in the subscribers list. done and error
 * hold the terminal state that both paths read, and onComplete and onError notify all listed
 * subscribers and clear the list.
 */
package app.flow;

import com.smaato.sdk.core.flow.FlowPlugins;
import com.smaato.sdk.core.flow.Subject;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.util.Optional;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.ads.Exceptions;

    public final class ReplaySubject extends Subject {
    public volatile Throwable error;
    public final int bufferCount;
    /**
     * Subscribers still waiting for live signals. The list is emptied on termination.
     */
    public final ConcurrentLinkedQueue<ReplayInner> subscribers = new ConcurrentLinkedQueue<>();

    // capacity-bounded "replay buffer"
    public final Queue<Object> buffer = new ConcurrentLinkedQueue<>();

    // we keep track of the last value separately from the replay buffer
    public volatile Object value;

    public volatile boolean done;

    public ReplaySubject(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    @Override
    public void a(Subscriber subscriber) {
        final ReplayInner replay = new ReplayInner(subscriber);
        // onSubscribe comes before any replayed item.
        subscriber.onSubscribe(replay);
        try {
            // replay the buffered values to the new subscriber
            for (Object value : buffer) {
                // Buffered items are pushed straight to the subscriber, without checking its
                // demand.
                replay.downstream.onNext(value);
            }
            if (done) {
                if (error != null) {
                    replay.downstream.onError(error);
                } else {
                    replay.downstream.onComplete();
                }
            } else {
                subscribers.add(replay);
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // If replay throws, the subscriber receives onError and is never added to the list, so
            // it gets no live items.
            subscriber.onError(e);
        }
    }

    @Override
    public Optional<Object> lastValue() {
        return Optional.of(value);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        for (ReplayInner replay : subscribers) {
            replay.downstream.onComplete();
        }
        subscribers.clear();
        done = true;
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            return;
        }
        // error is set before subscribers are notified and done only after, so an onError arriving
        // during that loop lands here.
        if (error != null) {
            FlowPlugins.onError(e);
            return;
        }
        error = e;
        for (ReplayInner replay : subscribers) {
            replay.downstream.onError(e);
        }
        subscribers.clear();
        done = true;
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        boolean latched;
        try {
            // Keeps the buffer at bufferCount by dropping the oldest item first. With bufferCount
            // 2 and buffer [a, b], onNext(c) leaves [b, c]. With bufferCount 0 or less, remove on
            // the empty queue throws, and the subject ends with that error.
            if (buffer.size() >= bufferCount) {
                buffer.remove();
            }
            latched = buffer.offer(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        // The last value and live delivery follow only a successful offer. A null item makes offer
        // throw, which ends the subject with an error.
        if (latched) {
            this.value = value;
            for (ReplayInner replay : subscribers) {
                replay.downstream.onNext(value);
            }
        }
    }
}
