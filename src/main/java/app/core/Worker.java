/*
 * Packs many unrelated callback roles into one class: the integer kind picks which branch a call
 * runs, and the final target holds the object that branch acts on. Constructors set the kind and,
 * for some kinds, build the target (a cache, bit set, two-slot int array, set or nested Worker).
 * Each method casts target to the type its branch expects, so calling it under a kind whose target
 * has another type throws ClassCastException. Its roles include building pooled tasks or digest
 * holders, measuring view rectangles, draining session queues, routing analytics report results,
 * sizing a bit-packed restriction section, copying a stream to a file and collecting a flow's
 * signals.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.p3;

import com.smaato.sdk.core.flow.FlowTest;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

import app.ads.AdTask;
import app.ads.AdsManager;
import app.ads.BoundTask;
import app.ads.DecoderChain;
import app.ads.Dispatcher;
import app.ads.Exceptions;
import app.ads.GlobalFlags;
import app.ads.HttpTask;
import app.ads.NativeAdBinding;
import app.ads.ReportClient;
import app.ads.RequestFactory;
import app.ads.ResultTask;
import app.ads.Session;
import app.ads.SimpleTask;
import app.ads.Starter;
import app.ads.StatusTask;

import app.loader.LoaderHook;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.MultiModelLoaderFactory;
import app.loader.DataUrlLoader;
import app.tracking.ViewInfo;
import arrays.ArrayCache;
import banner.BannerListener;
import banner.BannerRegistry;
import banner.NativeBannerHolder;
import cache.DigestHolder;
import cache.HashCache;
import config.LoaderConfig;
import engine.options.Options;
import engine.options.Encoder;
import exec.TaskExecutor;
import loaders.DelegatingLoader;
import lookup.Resolver;
import measure.RectJson;
import memory.SizedCache;
import pool.ListPool;
import provider.ObjectProvider;
import report.ReportRequest;
import storage.Serializer;
import tcf.BitInput;
import tcf.Extractor;
import tcf.Field;

public final class Worker implements ObjectProvider, LoaderHook, ModelLoaderFactory, Encoder, com.bumptech.glide.manager.n_2, RequestFactory, Subscriber, Extractor, ViewInfo, Resolver {
    /**
     * The object each branch works on; its type must match kind and the method called, such as
     * int[] for getViewInfo or a Set for removeItem.
     */
    public final Object target;
    /**
     * Selects the branch in create, getViewInfo, execute, dispatch, createLoader and toString; it
     * is not final, so reassigning it switches behavior for later calls.
     */
    public int kind;
    public Worker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * For data:image/png;base64,<payload> the metadata is data:image/png;base64 and only the text
     * after the first comma is decoded; Base64.decode also throws IllegalArgumentException on
     * malformed input.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        // Check the data URL starts with the correct prefix for image data
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Find the position of the comma separating metadata and encoded data
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        // Check if the data format is base64
        String metadata = dataUrl.substring(0, commaIndex);
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        // Extract encoded image data from the URL
        String base64Data = dataUrl.substring(commaIndex + 1);

        // Decode base64 string into a byte array
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

        // Return a ByteArrayInputStream containing the decoded byte array
        return new ByteArrayInputStream(bytes);
    }
    @Override
    public final boolean isEnabled() {
        return true;
    }
    @Override
    public Object apply(Object target) {
        // Delegates to computeSize, so target must be a Field.
        return computeSize((BitInput) target);
    }

    @Override
    public Object create() {
        // Kind 0 builds a pooled task from a LoaderConfig, kind 1 a job factory from the seven
        // fields of a p3 holder, and every other kind a new SHA-256 digest holder.
        switch (kind) {
            case 0: {
                LoaderConfig config = (LoaderConfig) this.target;
                return new PooledTask((LazySupplier) config.supplier, (ListPool) config.pool);
            }
            case 1: {
                p3 holder = (p3) this.target;
                return new JobFactory((TaskExecutor) holder.a, (TaskExecutor) holder.b, (TaskExecutor) holder.c,
                        (TaskExecutor) holder.d, (JobListener) holder.e, (ResourceListener) holder.f,
                        (ListPool) holder.g);
            }
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // A missing SHA-256 provider becomes an unchecked exception, so create needs
                    // no throws clause.
                    throw new RuntimeException(e);
                }
        }
    }

    public final JSONObject getViewInfo(View view) {
        switch (kind) {
            // Kind 24 reports an empty rectangle for every view.
            case 24:
                return RectJson.create(0, 0, 0, 0);
            default:
                // A null view yields the same all-zero rectangle instead of throwing.
                if (view == null) {
                    return RectJson.create(0, 0, 0, 0);
                } else {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // target is reused as the screen-position buffer, so it must be an int[] with
                    // at least two slots, as the kind-25 constructor makes; every call overwrites
                    // it.
                    int[] location = (int[]) this.target;
                    view.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    return RectJson.create(x, y, width, height);
                }
        }
    }

    public final void execute() {
        switch (kind) {
            // Marks the session 3, starts its listener, marks it 4, then drains pending tasks,
            // preparing each before it is processed; the loop runs until the queue is seen empty,
            // so tasks added mid-drain are also handled.
            case 17: {
                ((Session) ((BoundTask) this.target).owner).state = 3;
                ((Starter) ((Session) ((BoundTask) this.target).owner).listener).start();
                ((Session) ((BoundTask) this.target).owner).state = 4;
                Session session = (Session) ((BoundTask) this.target).owner;
                ConcurrentLinkedQueue pending = session.pending;
                while (pending.peek() != null) {
                    AdTask task = (AdTask) pending.poll();
                    task.prepare();
                    session.process(task);
                }
                return;
            }
            case 15:
                GlobalFlags.set(true);
                return;
            case 14: {
                HttpTask task = (HttpTask) this.target;
                if (task.report != null) {
                    boolean cancelled;
                    // The cancelled flag is read under task.lock; a cancelled task posts nothing
                    // further.
                    synchronized (task.lock) {
                        cancelled = task.cancelled;
                    }

                    if (!cancelled) {
                        ReportRequest report = task.report;
                        Object response = task.response;
                        report.getClass();
                        String body = (String) response;
                        int status = task.statusCode;

                        // Any status other than 200 first posts a StatusTask with status and body;
                        // for example 400 posts it and then takes the delivered branch, while 500
                        // posts it and then a BoundTask.
                        if (status != 200) {

                            Dispatcher client = ((ReportClient) report.client);
                            StatusTask statusTask = new StatusTask(report, status, body, 1);
                            client.post(statusTask);
                        }


                    // Statuses 200 to 299 and 400 count as delivered: the body is handled, then a
                    // ResultTask and a SimpleTask with code 4 are posted in that order.
                    if (status >= 200 && status < 300 || status == 400) {
                        com.bumptech.glide.CommonUtils.log(5, "Analytics report sent to " + (String) report.url);
                        ReportClient.handleResponse(body);
                        if (body != null) {
                            "HTTP response: ".concat(body);
                        }
                        ReportClient client = ((ReportClient) report.client);
                        String key = (String) report.key;
                        String extra = (String) report.extra;
                        client.post(new ResultTask(client, status, key, extra));
                        Dispatcher dispatcher = (ReportClient) report.client;
                        dispatcher.getClass();
                        dispatcher.post(new SimpleTask(dispatcher, 4));
                    }  else {

                        // Every other status logs the failure and posts a BoundTask carrying the
                        // report key.
                        com.bumptech.glide.CommonUtils.log(5, "Analytics report sent with error " + (String) report.url);
                        ReportClient client = (ReportClient) report.client;
                        String key = (String) report.key;
                        client.post(new BoundTask(0, client, key));
                    }
                }
            } return;
            }
            default:
                ((NativeAdBinding) this.target).post(new SimpleTask(this, 5));
                return;
        }
    }

    @Override
    public Object findOptional(Object target) {
        // A null result from the wrapped resolver becomes an empty Optional rather than null.
        return Optional.ofNullable(((Resolver) this.target).findOptional((NativeBannerHolder) target));
    }

    /**
     * Returns the bit length of a section made of a count field and count entries, each a purpose
     * ID, a restriction type and an exceptions block; with a 12-bit count of 2, 6-bit IDs, 2-bit
     * types and exception blocks of 16 and 28 bits, it returns 12 + 2*(6+2) + 16 + 28 = 72.
     */
    public final Integer computeSize(BitInput reader) {
        Field field = (Field) this.target;
        int start = field.offset(reader);
        int count = reader.readBits(start, Field.CORE_NUM_PUB_RESTRICTION.length(reader));
        int end = start + Field.CORE_NUM_PUB_RESTRICTION.length(reader);

        for (int i = 0; i < count; ++i) {
            end += Field.PURPOSE_ID.length(reader);
            end += Field.RESTRICTION_TYPE.length(reader);
            // end already points past this entry's purpose ID and type, so the exceptions length
            // is read where that block starts.
            end += Exceptions.lengthAt(reader, end);
        }

        return end - start;
    }

    public void dispatch(AdTask task) {
        switch (kind) {
            // Kind 16 forwards to the chain's pipeline and drops the task when no pipeline is set.
            case 16: {
                NativeAdBinding pipeline = ((DecoderChain) this.target).pipeline;
                if (pipeline != null) {
                    pipeline.enqueue(task);
                }
                return;
            }
            default:
                // All other kinds submit straight to a Session target.
                Session session = (Session) this.target;
                session.submit(task);
        }
    }

    /**
     * Synchronizes on this Worker, not on the set, so the lock serializes only removals made
     * through this method.
     */
    public final synchronized void removeItem(BannerListener item) {
        ((Set) this.target).remove(item);
    }

    public final void lockSection() {
        synchronized ((BannerRegistry) target) {

        }
    }

    @Override
    public final void onComplete() {
        // Counts the completion and releases latch d; onError releases the same latch, so d falls
        // once for either terminal signal.
        Object target = this.target;
        ((FlowTest)target).c.incrementAndGet();
        ((FlowTest)target).d.countDown();
    }

    @Override
    public final void onError(Throwable throwable) {
        FlowTest flowTest = (FlowTest) this.target;
        // Errors are collected in b rather than rethrown.
        flowTest.b.add(throwable);
        flowTest.d.countDown();
    }

    @Override
    public final void onNext(Object o) {
        ((FlowTest) this.target).a.add(o);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Asks for Long.MAX_VALUE items up front, the largest demand expressible, and requests
        // nothing further.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public final ModelLoader createLoader(MultiModelLoaderFactory registry) {
        // Kind 7 yields a DataUrlLoader in mode 1 and every other kind a DelegatingLoader, both
        // wrapping the target Worker.
        switch (this.kind) {
            default:
                return new DelegatingLoader((Worker) this.target);

            case 7:
                return new DataUrlLoader((Worker) this.target, 1);

        }
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        int read;
        InputStream inputStream = (InputStream)data;
        ArrayCache arrayCache = (ArrayCache)this.target;
        // Borrows a 64 KiB buffer from the cache and copies the stream to the file in chunks;
        // finally returns the buffer whether or not the copy succeeded.
        byte[] buffer = (byte[])arrayCache.get(65536, byte[].class);
        boolean written = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            while ((read = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            fos.close();
            written = true;
        }
        catch (IOException iOException) {
            // An IOException is logged only when DEBUG logging is enabled for the tag and turns
            // into a false return; the input stream is never closed here.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", iOException);
            }
        }
        finally {
            // Also closes the file on the failure path; closing an already closed FileOutputStream
            // has no effect.
            if (fos != null) {
                try {
                    fos.close();
                }
                catch (IOException iOException) {}
            }
            arrayCache.put(buffer);
        }
        return written;
    }

    @Override
    public final Serializer newRequest(int n) {
        return new AdsManager(1);
    }
    @Override
    public final String toString() {

        // Kinds 11 and 12 append the target fragment; the rest use Object's default text.
        switch (kind) {
            case 11:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.l_2)this.target + "}";

            case 12:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.u_2)this.target + "}";
        }
        return super.toString();
    }

    public Worker(Context context) {
        // Sizes the kind-21 cache from the device's memory class.
        this(memoryCacheSize(context));
    }

    // A seventh of the app's memory class, in bytes
    private static int memoryCacheSize(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        // Uses the large memory class when the app's large-heap flag is set; a class of 256 MB
        // gives 256 * 1048576 / 7 = 38347922 bytes, and the long product keeps classes of 2048 MB
        // or more from overflowing int before the division.
        boolean largeHeap = (context.getApplicationInfo().flags & 0x100000) != 0;
        return (int) ((largeHeap ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
    }
    public Worker() {
        // Kind 8 uses a HashCache that keeps a back-reference to this Worker.
        kind = 8;

        target = new HashCache(this);
    }

public Worker(int size) {
    // Kind 21 holds a SizedCache of the given size.
    target = new SizedCache(size);
        kind = 21;

    }

    public Worker(NativeAdBinding impl) {
       // Kind 19 keeps the binding as target, which execute's default branch posts to.
       this(impl, 19);
    }

    public Worker(Object target) {
        // Builds a kind-22 Worker whose target is a new BitSet.
        this(22, 0);
    }

    public Worker(int token, int unusedToken) {
        kind = token;
        // Kind 10 nests a default kind-8 Worker, 16 a DecoderChain, 22 a BitSet, 25 the two-slot
        // array getViewInfo needs, 28 a LinkedHashSet, and every other kind a kind-6 Worker
        // pointing back at this one.
        switch (kind) {
            case 10:
                target = new Worker();
                break;
            case 11:
            case 12:
            case 13:
            default:
                target = new Worker(this, 6);
                break;
            case 16:
                target = new DecoderChain();
                break;
            case 22:
                target = new BitSet();
                break;
            case 25:
                target = new int[2];
                break;
            case 28:
                target = new LinkedHashSet<>();
                break;
        }
    }
}
