/*
 * Combines a lazily created process-wide pool of two threads that runs DataRequest tasks with
 * static subscription helpers: a no-op EMPTY, a CANCELLED sentinel compared by identity,
 * validation of request amounts, one-time setting and cancelling of a subscription held in an
 * AtomicReference, and capped demand counting in an AtomicLong.
 */
package app.imagemodule;

import android.content.Context;

import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import network.DataRequest;

/** Two roles: the app's request queue (requests run off the UI thread) and the flow helpers. */
public final class SubscriptionHelper {
    private static SubscriptionHelper instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized SubscriptionHelper getInstance(Context context) {
        if (instance == null) instance = new SubscriptionHelper();
        return instance;
    }

    public void addToRequestQueue(DataRequest request) {
        // Each request runs as a task on the pool, so at most two run at once and the rest wait in
        // its queue.
        executor.execute(request);
    }

    public static final Subscription EMPTY = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    /**
     * An identity sentinel written by cancel; because it is non-null, any later setOnce on that
     * reference fails.
     */
    static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    public static boolean validate(Subscriber subscriber, long n) {
        // Example: n = 0 sends an IllegalArgumentException to the subscriber and returns false, so
        // the caller can skip adding it.
        if (n <= 0L) {
            subscriber.onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
            return false;
        }
        return true;
    }

    public static void cancel(AtomicReference reference) {
        // getAndSet makes the swap atomic, so only one racing caller sees the old subscription and
        // cancels it; later calls see CANCELLED and do nothing.
        Object old = reference.getAndSet(CANCELLED);
        if (old != null && old != CANCELLED) {
            ((Subscription) old).cancel();
        }
    }

    public static boolean setOnce(AtomicReference reference, Subscription subscription) {
        if (reference.compareAndSet(null, subscription)) {
            return true;
        }
        // A second subscription is cancelled rather than dropped, and so is any that arrives after
        // cancel has stored CANCELLED.
        subscription.cancel();
        return false;
    }

    /** Adds n to the demand, capped at Long.MAX_VALUE; returns the demand before the add. */
    public static long addRequested(AtomicLong requested, long n) {
        // Retries when another thread changes the value between get and compareAndSet. Example: r
        // = Long.MAX_VALUE - 1 and n = 5 overflow to a negative sum, so MAX_VALUE is stored and r
        // is returned.
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return r;
            }
            long u = r + n;
            if (requested.compareAndSet(r, u < 0L ? Long.MAX_VALUE : u)) {
                return r;
            }
        }
    }

    /** Takes n from the demand, never below 0; an unbounded demand stays unbounded. */
    public static void produced(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Example: r = 3 and n = 5 stores 0, not -2.
            if (r == Long.MAX_VALUE || requested.compareAndSet(r, Math.max(0L, r - n))) {
                return;
            }
        }
    }
}
