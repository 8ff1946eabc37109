/*
 * One class serves as a load callback, a versioned file store and a flow filter. Each method
 * switches on type and does nothing, or returns null, for types it does not handle. Fields that a
 * role does not use stay null, and each public constructor fixes which fields its role sets. In
 * the flow role, the done flag makes sure only the first terminal signal goes downstream.
 */
package app.ads;

import android.app.ProgressDialog;
import android.widget.Toast;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;
import com.smaato.sdk.core.flow.Predicate1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import common.BusAdapter;
import common.BusItem;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import network.LoadCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.IoUtils;

/**
 * Merged class; the type picks the role. 10: the bus list ("DATA") answer of MainActivity's request.
 * 20 is only stored (a session's operation marker). 21 is a versioned file: read and write go
 * through the factory's serializer for the version. 25: filter of a flow (target = downstream,
 * arg = predicate), asking upstream for one more item for each one dropped.
 */
public class FilterSubscriber implements LoadCallback, Subscriber {
    public final int type;
    public final Object target;
    public final Object arg;
    /**
     * The file that type 21 reads and writes. Its missing parent directories are created on each
     * write.
     */
    public final File file;
    public final String name;
    /**
     * Passed to the factory on every read and write to choose the serializer.
     */
    public final int version;
    public final RequestFactory factory;
    /**
     * Set in onSubscribe. onNext uses it to cancel or to request more, so it must be set before
     * any item arrives.
     */
    public Subscription upstream;
    /**
     * Set by the first onError or onComplete. After that, items and further terminal signals are
     * dropped.
     */
    public boolean done;

    public FilterSubscriber(int type, Object target, Object arg) {
        this(type, target, arg, null, null, 0, null);
    }

    /**
     * In this form the type comes last, after the downstream subscriber and the predicate.
     */
    public FilterSubscriber(Subscriber downstream, Predicate1 predicate, int type) {
        this(type, downstream, predicate, null, null, 0, null);
    }

    public FilterSubscriber(int type) {
        this(type, null, null, null, null, 0, null);
    }

    /**
     * Always type 21, with target and arg left null.
     */
    public FilterSubscriber(File file, String name, int version, RequestFactory factory) {
        this(21, null, null, file, name, version, factory);
    }

    private FilterSubscriber(int type, Object target, Object arg, File file, String name, int version, RequestFactory factory) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.file = file;
        this.name = name;
        this.version = version;
        this.factory = factory;
    }

    @Override
    public void onResponse(Object response) {
        switch (type) {
            case 10: {
                // The progress dialog is dismissed before parsing, so it closes even when the JSON
                // is bad.
                MainActivity activity = (MainActivity) target;
                ((ProgressDialog) arg).dismiss();
                try {
                    JSONArray array = new JSONObject((String) response).getJSONArray("DATA");
                    // Each entry needs all four keys. A missing key throws JSONException, and the
                    // items already added stay in the list.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject entry = array.getJSONObject(i);
                        BusItem item = new BusItem();
                        item.header = entry.getString("title");
                        item.imageUrl = entry.getString("image");
                        item.modsUrl = entry.getString("link_mods");
                        item.liveryUrl = entry.getString("link_livery");
                        // Items are appended to the activity's existing list, so a second response
                        // adds to the earlier items rather than replacing them.
                        activity.items.add(item);
                    }
                    // A new adapter is installed even when DATA is an empty array.
                    activity.dataAdapter = new BusAdapter(activity.items);
                    activity.recyclerBus.setAdapter(activity.dataAdapter);
                    // The check keeps get(0) from running on an empty list.
                    if (!activity.items.isEmpty()) {
                        BusAdapter.select((BusItem) activity.items.get(0));
                    }
                } catch (JSONException e) {
                    // Shows the parse error text as a long toast. The adapter is not replaced in
                    // that case.
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                return;
        }
    }

    /** The stored value, or null when the file is missing or unreadable. */
    public Object read() {
        switch (type) {
            case 21:
                // A missing file returns null without opening anything.
                if (!file.exists()) {
                    return null;
                }
                InputStream in = null;
                try {
                    in = new FileInputStream(file);
                    // The serializer for the stored version does the decoding. Any exception, such
                    // as a bad format, returns null.
                    return factory.newRequest(version).read(in);
                } catch (Exception e) {
                    return null;
                } finally {
                    // Closes whatever stream was opened, on both the success and the failure path.
                    IoUtils.closeQuietly(in);
                }
            default:
                return null;
        }
    }

    public void write(Object value) {
        switch (type) {
            case 21:
                OutputStream out = null;
                try {
                    // Creates missing parent directories before opening the file.
                    file.getParentFile().mkdirs();
                    // Opening with FileOutputStream truncates any earlier content.
                    out = new FileOutputStream(file);
                    factory.newRequest(version).write(out, value);
                } catch (Exception e) {
                    // On any failure the partly written file is deleted, so a later read finds no
                    // file and returns null instead of half a record.
                    file.delete();
                } finally {
                    IoUtils.closeQuietly(out);
                }
                return;
            default:
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Stored before the subscription is passed on. Downstream requests therefore reach
        // upstream directly, and this subscriber never wraps them.
        upstream = subscription;
        ((Subscriber) target).onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        // Items that arrive after a terminal signal are ignored.
        if (done) {
            return;
        }
        boolean pass;
        try {
            // An exception from the predicate ends the flow. Fatal errors are rethrown; others
            // cancel upstream and go downstream as onError.
            pass = ((Predicate1) arg).test(item);
        } catch (Throwable e) {
            // VirtualMachineError and LinkageError leave onNext at this point, before upstream is
            // cancelled.
            Exceptions.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            return;
        }
        if (pass) {
            ((Subscriber) target).onNext(item);
        } else {
            // A dropped item used up one unit of demand, so one more is requested. For example, if
            // 2 of the first 5 fail and the next 2 pass, upstream sends 7 items and downstream
            // gets 5.
            upstream.request(1L);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the first terminal signal passes. A second onError, or an onComplete after onError,
        // is dropped.
        if (!done) {
            done = true;
            ((Subscriber) target).onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        // Shares the done flag with onError, so whichever terminal signal comes first wins.
        if (!done) {
            done = true;
            ((Subscriber) target).onComplete();
        }
    }
}
