/*
 * Combines many unrelated roles in one class; each constructor sets kind and fills the untyped
 * slots first, second and third with what its role needs, and each method casts those slots to the
 * types it expects, so a method needs an instance built for its role. Kind 9 supplies image header
 * reads and decoding, kind 10 drawable transcoding, kind 12 a subscriber that drops repeated keys,
 * kind 13 metric caching, kind 6 ordered posting, kind 8 HTTP requests with retry, and kind 4
 * lifecycle dispatch through postAtFront.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;

import app.core.JobFactory;
import app.core.Resource;
import client.RequestClient;
import engine.options.Options;
import gif.AnimatedDrawable;
import graphics.BitmapTranscoder;
import http.CallConverter;
import http.ExecutorBoundCall;
import http.RemoteCall;
import imaging.BitmapResource;
import imaging.BufferedImageStream;
import imaging.ImageSource;
import metrics.Metric;
import metrics.MetricContext;
import metrics.MetricFunction;
import network.AdsError;
import network.AuthError;
import network.CacheEntry;
import network.Header;
import network.HttpResult;
import network.NetLog;
import network.RequestError;
import network.RetryState;
import network.RetryableError;
import netutil.NetworkUtils;
import pool.BitmapRecycler;
import pool.BytePool;
import request.BaseStack;
import request.BufferPool;
import request.HttpRequest;
import solver.Row;
import solver.Variable;
import support.Component;
import tasks.MainThreadExecutor;
import tasks.TaskRunner;
import transcode.Transcoder;
import transport.HttpResponse;
import util.PassthroughStream;
import workers.OrderedExecutor;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class RequestHandler implements Component, TaskRunner, ImageSource, Transcoder, Subscriber, CallConverter {

    /**
     * Created lazily by getInstance with kind 0, whose constructor branch stores a formatted label
     * string in first.
     */
    public static RequestHandler instance;

    /**
     * The contents of these slots depend on the constructor; kind 9, for example, keeps parsers, a
     * stream rewinder and a byte pool in first, second and third.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    public RequestHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 5 gets immutable empty lists and kind 14 mutable ones; every other kind, including the
     * 0 used by getInstance, leaves second and third null and stores in first a label formatted
     * from fixed numbers with the default locale.
     */
    public RequestHandler(int kind) {

        this.kind = kind;
        if (kind == 5) {
            second = Collections.emptyList();
            third = Collections.emptyList();
        } else if (kind == 14) {
            second = new ArrayList<>();
            third = new ArrayList<>();
            first = null;
        } else {
            Locale locale = Locale.getDefault();
            Object[] args = new Object[6];
            Integer major = 337;
            Integer zero = 0;
            args[0] = major;
            args[1] = 14;
            args[2] = zero;
            args[3] = zero;
            args[4] = "";
            args[5] = "";
            first = String.format(locale, "Flurry_Android_%d_%d.%d.%d%s%s", args);
        }
    }

    public RequestHandler(BitmapRecycler bitmapPool, BitmapTranscoder bitmapTranscoder, Transcoder gifTranscoder) {

        kind = 10;

        second = bitmapPool;
        third = bitmapTranscoder;
        first = gifTranscoder;

    }

    public RequestHandler(JobFactory decodeJobFactory) {
        kind = 11;
        first = decodeJobFactory;
    }

    public RequestHandler(MetricContext context) {

        kind = 13;
        third = new EnumMap<>(Metric.class);
        first = new EnumMap<>(Metric.class);
        second = context;
    }

    public RequestHandler(Subscriber downstream, Function1 keySelector) {
        kind = 12;
        second = new HashSet<>();
        third = downstream;
        first = keySelector;
    }

    /**
     * Lifecycle role for postAtFront: second wraps the owner, third is a Handler on the
     * constructing thread's looper, and first stays null until a dispatch is posted.
     */
    public RequestHandler(androidx.lifecycle.q_2 owner) {
        kind = 4;
        second = new androidx.lifecycle.s_2(owner);
        third = new Handler();
    }

    public RequestHandler(Row row, Row other) {
        kind = 2;
        first = row;
        third = other;
    }

    public RequestHandler(androidx.appcompat.widget.QueueDrainer drainer) {
        kind = 3;
        third = new CopyOnWriteArrayList<>();
        first = new HashMap<>();
        second = drainer;
    }

    /**
     * Supplies a new BufferPool; the stack fills both second and third, and
     * performRequestWithRetry reads it from third as a RequestClient.
     */
    public RequestHandler(BaseStack stack) {
        this(stack, new BufferPool());
    }

    public RequestHandler(BaseStack stack, BufferPool pool) {
        kind = 8;
        third = stack;
        second = stack;
        first = pool;
    }

    public RequestHandler(NativeBannerHolder holder) {
        kind = 14;
        second = new ArrayList<>();
        third = new ArrayList<>();
        first = null;
    }

    /**
     * Rejects a null pool or parser list up front; the rewinder wraps the stream with the pool so
     * the header methods below can reset and reread it.
     */
    public RequestHandler(BytePool bytePool, PassthroughStream stream, List parsers) {
        kind = 9;
        com.bumptech.glide.CommonUtils.checkNotNull(bytePool);
        third = bytePool;
        com.bumptech.glide.CommonUtils.checkNotNull(parsers);
        first = parsers;
        second = new InputStreamRewinder(stream, bytePool);
    }

    /**
     * Metrics that are not cached are recomputed on every call from the context in second; cached
     * ones are computed once and then served from map, so a repeat request for the same key skips
     * computable. A null result is not kept and is computed again next time.
     */
    public final Integer getOrCompute(Metric key, EnumMap map, MetricFunction computable) {
        if (!key.isCached()) {
            return (Integer) computable.apply((MetricContext) second);
        }
        if (map.get(key) == null) {
            map.put(key, computable.apply((MetricContext) second));
        }
        return (Integer) map.get(key);
    }

    /**
     * The main-thread handler goes in third, a main-thread executor wrapping this in first, and
     * the ordered executor over service that post feeds in second.
     */
    public RequestHandler(ExecutorService service) {

        kind = 6;

        third = new Handler(Looper.getMainLooper());
        first = new MainThreadExecutor(this);


        second = new OrderedExecutor(service);

    }


    public final void post(Runnable runnable) {
        ((OrderedExecutor) second).execute(runnable);
    }

    /**
     * Synchronized so cancelling and clearing cannot interleave with another caller; a repeat call
     * finds second null and only clears third again.
     */
    public final synchronized void cancelTimer() {
        Timer timer = (Timer) second;
        if (timer != null) {
            timer.cancel();
            second = null;
        }
        third = null;
    }



    /** Returns the image type read from the rewound stream. */
    @Override
    public final ImageHeaderParser.ImageType readImageType() throws IOException {
        List parsers = (List) first;
        InputStreamRewinder imageReader = (InputStreamRewinder) second;
        BufferedImageStream reader = imageReader.bufferedStream;
        // Resetting before every parse lets readImageType, readOrientation and decodeBitmap each
        // start at the beginning of the kept data, however far an earlier call read.
        reader.reset();
        return com.bumptech.glide.CommonUtils.getImageType((BytePool) third, reader, parsers);
    }

    @Override
    public final int readOrientation() throws IOException {
        List parsers = (List) first;

        InputStreamRewinder imageReader = (InputStreamRewinder) second;
        BufferedImageStream reader = imageReader.bufferedStream;
        reader.reset();
        return com.bumptech.glide.CommonUtils.getOrientation((BytePool) third, reader, parsers);
    }

    /** Caps the stream's mark limit at its current buffer size. */
    @Override
    public final void stopGrowingBuffers() {
        InputStreamRewinder imageReader = (InputStreamRewinder) second;
        BufferedImageStream reader = imageReader.bufferedStream;
        synchronized (reader) {
            reader.markLimit = reader.buffer.length;
        }
    }

    /** Decodes the rewound stream. */
    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        InputStreamRewinder imageReader = (InputStreamRewinder) second;
        BufferedImageStream reader = imageReader.bufferedStream;
        reader.reset();
        // BitmapFactory returns null rather than throwing for data it cannot decode, and the null
        // rect means no padding is reported.
        return BitmapFactory.decodeStream(reader, null, options);
    }

    /** Transcodes bitmap drawables with the bitmap transcoder and animated drawables with the other one. */
    @Override
    public final Resource transcode(Resource toTransform, Options options) {
        Drawable drawable = (Drawable) toTransform.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped with the pool in second before the bitmap transcoder in third
            // sees it; animated drawables pass the original resource to first, and any other
            // drawable yields null.
            return ((Transcoder) third).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapRecycler) second), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((Transcoder) first).transcode(toTransform, options);
        }
        return null;
    }

    @Override
    public final void onComplete() {
        Subscriber s = (Subscriber) third;
        s.onComplete();

    }

    @Override
    public final void onError(Throwable t) {
        Subscriber s = (Subscriber) third;
        s.onError(t);
    }

    @Override
    public final Object adapt(RemoteCall delegate) {
        Executor executor = (Executor) third;
        if (executor == null) {
            return delegate;
        } else {
            return new ExecutorBoundCall(executor, delegate);
        }
    }

    @Override
    public final Type responseType() {
        return (Type) second;
    }

    @Override
    public final void onNext(final Object data) {
        boolean added;
        try {
            // Items are keyed by the selector and forwarded only when the key is new to the set in
            // second; for keys a, b, a the third item is dropped. The set is not cleared in this
            // class.
            Object key = ((Function1) first).apply(data);
            added = ((Set) second).add(key);
        } catch (final Throwable e) {
            // A failing selector or set is reported to downstream onError, and the item is not
            // forwarded.
            Exceptions.throwIfFatal(e);
            ((Subscriber) third).onError(e);
            return;
        }
        if (added) {
            ((Subscriber) third).onNext(data);
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        Subscriber sub = (Subscriber) third;
        sub.onSubscribe(s);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                // Builds "[ " followed by the first nine values of the Variable in second, each
                // with a trailing space, then "] " and the Variable; with second null the loop is
                // skipped.
                String text = "[ ";

                if (second != null) {
                    for (int i = 0; i < 9; i++) {
                        text = NativeBannerHolder.builder(text, ((Variable) second).values[i]).append(" ").toString();
                    }
                }
                return NativeBannerHolder.builder(text, "] ").append((Variable) second).toString();

            default:
                return super.toString();
        }
    }


    public static synchronized RequestHandler getInstance() {
        if (instance == null) {
            instance = new RequestHandler(0);
        }
        return instance;
    }


    /** Performs the request, retrying according to its retry state until it succeeds or gives up. */
    public final HttpResult performRequestWithRetry(HttpRequest request) {
        // Loops until a result is returned or an exception escapes; every exception, checked or
        // not, is rethrown unchanged through sneakyThrow.
        try {
            // Taken once before the loop, so a result after a retry reports time elapsed since the
            // first attempt.
            long startMillis = SystemClock.elapsedRealtime();
            while (true) {
                Collections.emptyList();
                HttpResponse response = null;
                HttpResponse errorResponse = null;
                byte[] body = null;
                IOException e;
                // The labelled block lets a send failure jump straight to error classification
                // with response still null.
                send:
                {
                    try {
                        CacheEntry entry = request.cacheEntry;
                        Map<String, String> headers;

                        // Without a cache entry no conditional headers are sent; with one, an ETag
                        // becomes If-None-Match and a positive lastModified becomes
                        // If-Modified-Since, so a lastModified of 0 sends no date header.
                        if (entry == null) {
                            headers = Collections.emptyMap();
                        } else {

                            HashMap<String, String> conditionalHeaders = new HashMap<>();

                            if (entry.etag != null) {
                                conditionalHeaders.put("If-None-Match", entry.etag);
                            }

                            long serverDate = entry.lastModified;
                            if (serverDate > 0L) {
                                // The US locale keeps day and month names in English whatever the
                                // device locale.
                                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                                conditionalHeaders.put("If-Modified-Since", format.format(new Date(serverDate)));
                            }
                            headers = conditionalHeaders;

                        }

                        // An IOException here leaves errorResponse null, which the handling below
                        // treats as no response.
                        response = ((RequestClient) third).perform(request, headers);
                    } catch (IOException caught) {
                        e = caught;
                        break send;
                    }
                    try {
                        int statusCode = response.statusCode;
                        List responseHeaders = response.headers();
                        // A 304 answer returns a not-modified result before any body is read.
                        if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                            return NetworkUtils.notModified(request, SystemClock.elapsedRealtime() - startMillis, responseHeaders);
                        }
                        InputStream content = response.content();

                        // A missing body counts as an empty array, so body is non-null below
                        // unless readBytes threw.
                        if (content != null) {
                            body = NetworkUtils.readBytes(content, response.contentLength, (BufferPool) first);
                        } else {
                            body = new byte[0];
                        }

                        NetworkUtils.logSlowRequest(SystemClock.elapsedRealtime() - startMillis, request, body, statusCode);
                        // A non-2xx status is raised only after the body is read, so errorResponse and
                        // body are both set for the classification below.
                        if (statusCode < 200 || statusCode > 299) {
                            throw new IOException();
                        }
                        return new HttpResult(statusCode, body, false, SystemClock.elapsedRealtime() - startMillis, responseHeaders);
                    } catch (IOException caught) {
                        e = caught;
                        errorResponse = response;
                    }
                }


                RetryAttempt attempt;

                // Only socket timeouts, 401 or 403 responses with a body, and failures with a
                // response but no body reach the retry step; a malformed URL, a failure with no
                // response, other 4xx codes and any remaining status are thrown at once.
                if (e instanceof SocketTimeoutException) {
                    attempt = new RetryAttempt("socket", new RetryableError());
                } else {
                    String url = request.url;
                    if (e instanceof MalformedURLException) {
                        throw new RuntimeException("Bad URL " + url, e);
                    }
                    if (errorResponse == null) {
                        throw new RequestError(e);
                    }
                    int statusCode = errorResponse.statusCode;
                    NetLog.error("Unexpected response code %d for %s", new Object[]{statusCode, url});
                    if (body != null) {
                        List responseHeaders = errorResponse.headers();
                        SystemClock.elapsedRealtime();
                        if (responseHeaders != null) {
                            if (responseHeaders.isEmpty()) {
                                Collections.emptyMap();
                            } else {
                                TreeMap headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                                for (Header header : (List<Header>) responseHeaders) {
                                    headerMap.put(header.name, header.value);
                                }
                            }
                        }
                        if (responseHeaders != null) {
                            Collections.unmodifiableList(responseHeaders);
                        }

                        // For example 404 throws RequestError and 503 throws RetryableError(0)
                        // without touching the retry count, while 401 and 403 become an auth
                        // retry.
                        if (statusCode != HttpURLConnection.HTTP_UNAUTHORIZED && statusCode != HttpURLConnection.HTTP_FORBIDDEN) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw new RequestError();
                            }
                            throw new RetryableError(0);
                        }
                        attempt = new RetryAttempt("auth", new AuthError());
                    } else {
                        attempt = new RetryAttempt("network", new RetryableError());
                    }
                }

                RetryState retryPolicy = request.retryState;
                int timeoutMs = retryPolicy.timeoutMs;
                try {
                    AdsError retryError = (AdsError) attempt.error;

                    // The count rises before the check and the timeout doubles each time. Starting
                    // from a count of 0 and a timeout of 2500, the first failure makes them 1 and
                    // 5000 and loops; the second makes the count 2 and gives up. Both markers
                    // record the timeout before it was doubled.
                    int retries = ++retryPolicy.retryCount;
                    retryPolicy.timeoutMs = (int) (timeoutMs * 1.0F) + timeoutMs;
                    if (retries > 1) {
                        throw retryError;
                    }
                } catch (AdsError error) {
                    request.addMarker(String.format("%s-timeout-giveup [timeout=%s]", (String) attempt.reason, Integer.valueOf(timeoutMs)));
                    throw error;
                }
                request.addMarker(String.format("%s-retry [timeout=%s]", (String) attempt.reason, Integer.valueOf(timeoutMs)));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }



    /**
     * A dispatch still held in first is run directly on this thread before first is replaced, and
     * the new runnable then goes ahead of every message already queued on the Handler.
     */
    public final void postAtFront(androidx.lifecycle.j_2 callback) {
        if (first != null) {
            ((androidx.lifecycle.j0_2) first).run();
        }
        first = new androidx.lifecycle.j0_2((androidx.lifecycle.s_2) second, callback);
        ((Handler) third).postAtFrontOfQueue((Runnable) first);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable leaves unchanged and callers end
        // with throw sneakyThrow(t).
        throw (T) thrown;
    }

}
