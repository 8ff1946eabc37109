/*
 * One class covers three roles, chosen by type, over a shared set of fields. The flow roles
 * subscribe to upstream once and hand themselves to downstream as its subscription. They use the
 * atomic fields for demand, serialized draining and a single terminal signal. Type 10 parses a
 * load response into MainActivity's more-apps list and shows one entry picked at random.
 */
package app.ads;

import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import app.flow.BufferedFlow;
import app.flow.CallbackFlow;
import app.imagemodule.SubscriptionHelper;
import app.ui.ItemLinkClickListener;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import common.LinkItem;
import imageloader.ImageLoader;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import network.LoadCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged class; type picks the role. 10: the more-apps ("More") answer of MainActivity's request.
 * 22: doOnEach / finally of a CallbackFlow (first = downstream, second = flow). 23: bounded buffer
 * of a BufferedFlow (first = flow, second = downstream).
 */
public class ActivityHolder implements LoadCallback, Subscriber, Subscription {
    public final int type;
    public final Object first;
    public final Object second;
    /**
     * activity and dialog alias first and second. Type 10 reads them under these names, while the
     * flow roles use first and second.
     */
    public final Object activity;
    public final Object dialog;

    /**
     * Set at most once by SubscriptionHelper.setOnce, and cancelled through the same reference.
     */
    public final AtomicReference<Subscription> upstream = new AtomicReference<>();
    /**
     * Used by type 23 only. Holds downstream demand not yet met, and each drain pass lowers it
     * through produced.
     */
    public final AtomicLong requested = new AtomicLong();
    /**
     * Guards the type 23 drain. Only the caller that raises it from zero emits, and later calls
     * just add passes.
     */
    public final AtomicInteger wip = new AtomicInteger();
    /**
     * Set once the terminal signal or the finally action has run, or on cancel for type 23. After
     * that, items and signals are ignored.
     */
    public final AtomicBoolean finished = new AtomicBoolean();

    public ActivityHolder(MainActivity activity, ProgressDialog dialog, int type) {
        this((Object) activity, dialog, type);
    }

    public ActivityHolder(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.activity = first;
        this.dialog = second;
    }

    public ActivityHolder(int type, Object first, Object second) {
        this(first, second, type);
    }

    /**
     * Type 22 keeps its downstream in first and type 23 keeps it in second.
     */
    private Subscriber downstream() {
        return (Subscriber) (type == 22 ? first : second);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // setOnce rejects a second subscription, so downstream.onSubscribe runs only once.
        if (SubscriptionHelper.setOnce(upstream, subscription)) {
            downstream().onSubscribe(this);
            if (type == 23) {
                // The buffer stage takes everything from upstream. Demand is applied toward
                // downstream through requested, and overflow is caught by the limit check.
                subscription.request(Long.MAX_VALUE);
            }
        }
    }

    @Override
    public void onNext(Object item) {
        switch (type) {
            case 22:
                if (finished.get()) {
                    return;
                }
                // If the per-item action throws, the item is not forwarded. Fatal errors are
                // rethrown, and otherwise upstream is cancelled and the error goes downstream in
                // the item's place.
                try {
                    ((CallbackFlow) second).onEachAction.invoke(item);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    SubscriptionHelper.cancel(upstream);
                    onError(e);
                    return;
                }
                downstream().onNext(item);
                break;
            case 23: {
                BufferedFlow flow = (BufferedFlow) first;
                if (flow.done) {
                    return;
                }
                // With a full buffer, for example limit 2 with 2 items held, a third item is
                // dropped, upstream is cancelled and an IllegalStateException becomes the terminal
                // error.
                if (flow.buffer.size() >= flow.limit) {
                    SubscriptionHelper.cancel(upstream);
                    flow.error = new IllegalStateException("Buffer is full (limit " + flow.limit + ")");
                    flow.done = true;
                } else {
                    flow.buffer.offer(item);
                }
                // Runs drain on every arrival so items reach downstream as soon as demand allows.
                drain();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (type == 22) {
            if (!finished.get()) {
                downstream().onError(throwable);
                // The error goes downstream before the finally action runs.
                runFinally();
            }
        } else if (type == 23) {
            BufferedFlow flow = (BufferedFlow) first;
            // The stored error stops drain from emitting, so items still buffered are discarded
            // and the error is delivered at once.
            flow.error = throwable;
            flow.done = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        if (type == 22) {
            if (!finished.get()) {
                downstream().onComplete();
                runFinally();
            }
        } else if (type == 23) {
            ((BufferedFlow) first).done = true;
            // Completion is delivered by drain only once the buffer is empty.
            drain();
        }
    }

    @Override
    public void request(long n) {
        if (type == 23) {
            // Demand that validate rejects is reported through the downstream. Valid demand is
            // added to requested.
            if (SubscriptionHelper.validate(downstream(), n)) {
                SubscriptionHelper.addRequested(requested, n);
                drain();
            }
        } else {
            // Type 22 passes demand straight to upstream, which must already have been set by
            // onSubscribe.
            upstream.get().request(n);
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(upstream);
        // Cancelling type 22 runs the finally action. Type 23 only sets finished, which stops
        // drain from emitting any further.
        if (type == 22) {
            runFinally();
        } else {
            finished.set(true);
        }
    }

    private void runFinally() {
        // compareAndSet runs the finally action once, whichever of cancel, onError or onComplete
        // comes first.
        if (finished.compareAndSet(false, true)) {
            ((CallbackFlow) second).onFinallyAction.invoke();
        }
    }

    /** Type 23: hands buffered items on as demanded; an error goes on at once, completion once empty. */
    private void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        BufferedFlow flow = (BufferedFlow) first;
        Subscriber s = downstream();
        int missed = 1;
        do {
            long emitted = 0L;
            long r = requested.get();
            // Emits while demand lasts. For example, requested 3 with 5 items buffered sends 3 and
            // leaves 2 for the next request.
            while (!finished.get() && flow.error == null && emitted != r) {
                Object v = flow.buffer.poll();
                if (v == null) {
                    break;
                }
                s.onNext(v);
                emitted++;
            }
            SubscriptionHelper.produced(requested, emitted);
            // An error terminates at once, while plain completion waits for an empty buffer.
            // compareAndSet ensures only one pass sends the terminal signal.
            if (flow.done && (flow.error != null || flow.buffer.isEmpty()) && finished.compareAndSet(false, true)) {
                flow.buffer.clear();
                if (flow.error != null) {
                    s.onError(flow.error);
                } else {
                    s.onComplete();
                }
            }
            // Loops again if drain was called during this pass.
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public void onResponse(Object response) {
        switch (type) {
            case 10: {
                MainActivity main = (MainActivity) activity;
                ((ProgressDialog) dialog).dismiss();
                // The dialog is dismissed before parsing, so it closes even when the response is
                // not valid JSON.
                try {
                    // Expects an object whose "More" key holds an array of entries. A missing key
                    // or an entry without an integer id, a title, an image or a link throws
                    // JSONException.
                    JSONArray array = new JSONObject((String) response).getJSONArray("More");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject entry = array.getJSONObject(i);
                        entry.getInt("id");
                        // Entries are appended after any items already in moreApps.
                        main.moreApps.add(new LinkItem(entry.getString("title"), entry.getString("image"), entry.getString("link")));
                    }
                    // With no entries nothing is shown; nextInt would throw for a bound of zero.
                    if (main.moreApps.isEmpty()) return;
                    // Picks one entry at random, so with 4 entries position is 0 to 3. The same
                    // position is passed to the button's click listener.
                    int position = new Random().nextInt(main.moreApps.size());
                    LinkItem item = (LinkItem) main.moreApps.get(position);
                    ((TextView) main.findViewById(R.id.txtMoreApp)).setText(item.linkHeader);
                    ImageLoader.getInstance().load(item.imgUrl).into((ImageView) main.findViewById(R.id.imgMoreApp));
                    ((Button) main.findViewById(R.id.tbMoreApp)).setOnClickListener(new ItemLinkClickListener(position, 0, this));
                } catch (JSONException e) {
                    // A parse failure is shown as a long toast of the exception text. Entries
                    // added before the failure stay in the list.
                    Toast.makeText(main, e.toString(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
