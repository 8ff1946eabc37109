/*
 * Implements a set of ad, cache, serializer and loader interfaces in one class whose int kind,
 * fixed at construction, picks the behaviour of write, read and createLoader. Kind 1 serializes a
 * BannerViewHolder as a binary record and other kinds treat values as text. The application
 * constructor stores the app in a static field that initSmaato later passes to the Smaato SDK, so
 * that constructor must run first. Most callback methods do nothing or return fixed values.
 */
package app.ads;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.aliendroid.alienads.MyApplication;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.log.LogLevel;

import adconfig.AdIds;
import app.core.CacheWriter;
import app.core.EmptyData;
import app.core.Worker;
import app.loader.UnitModelLoader;
import app.loader.LoaderCallback;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.UrlLoader;
import app.loader.ModelUrl;
import app.loader.MultiModelLoaderFactory;
import app.loader.StringLoader;
import app.loader.FileLoader;
import cache.DiskStore;
import cache.DiskStoreFactory;
import engine.options.Key;
import engine.options.Options;
import engine.options.Encoder;
import events.Listener;
import listener.InterstitialListener;
import storage.Serializer;
import buffer.BufferUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AdsManager implements AdFactory, InterstitialListener, Serializer, MaxAdRevenueListener, Listener, DiskStore, DiskStoreFactory, ModelLoaderFactory, Encoder, LoaderCallback {
    /**
     * Built on demand by ensureInstance with kind 0, so it takes the text branch of write and read
     * and the default loader.
     */
    public static AdsManager instance;
    /**
     * Only the MyApplication constructor assigns this, and each such construction overwrites the
     * earlier value.
     */
    public static MyApplication application;
    /**
     * Chooses the branch in write, read and createLoader, for example kind 1 for the banner record
     * format.
     */
    public final int kind;

    /**
     * Kind 8 falls into the default branches of write, read and createLoader; this constructor
     * also publishes the app for initSmaato.
     */
    public AdsManager(MyApplication application) {
        this.kind = 8;
        AdsManager.application = application;
    }

    public AdsManager(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized on the class so concurrent first calls create a single instance; later calls
     * change nothing.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new AdsManager(0);
        }
    }


    @Override
    public AdFactory create(int type) {
        return new AdsAdapter(type);
    }

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdClicked() {
    }


    // =========== Smaato ==============

    public static void initSmaato() {

        // Relies on the application constructor having run first; until then this passes null as
        // the context.
        // Any exception from init is printed and swallowed, and GPS is then left unset because
        // setGPSEnabled is skipped.
        try {
            // The config limits SDK logging to errors and requests to HTTPS, and the publisher id
            // comes from AdIds.
            SmaatoSdk.init(
                    application,
                    Config.builder()
                            .setLogLevel(LogLevel.ERROR)
                            .setHttpsOnly(true)
                            .build(),
                    AdIds.publisherId
            );

            SmaatoSdk.setGPSEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses a referrer query string into a map of decoded keys to their values.
     *
     * @param referrer The referrer value
     * @return The Map containing the referrer key value pairs
     */
    public static Map parseReferrerParams(String referrer) {
        // Null input returns an immutable empty map instead of a new HashMap, so callers cannot
        // add to that result.
        if (referrer == null)
            return Collections.emptyMap();
        Map<String, List<String>> referrer_kv_list = new HashMap<>();
        // Each &-separated piece must split into exactly two parts on '='; for example
        // "a=1&b&c=2=3" keeps only a, and "a=" is also dropped because split discards the trailing
        // empty part.
        String[] params = referrer.split("&");
        for (String param : params) {
            String[] key_value = param.split("=");
            if (key_value.length == 2) {
                String key = null;
                String value = null;
                try {
                    // Decoding turns '+' into a space and %xx escapes into UTF-8 characters, so
                    // "utm_source=my+app" yields the value "my app".
                    key = URLDecoder.decode(key_value[0], "UTF-8");
                    value = URLDecoder.decode(key_value[1], "UTF-8");
                } catch (Exception e) {
                    // A pair that does not decode is dropped like the other malformed pairs.
                    e.getMessage();
                    continue;
                }
                // Repeated keys collect into one list in input order; "k=1&k=2" maps k to [1, 2].
                if (referrer_kv_list.get(key) == null)
                    referrer_kv_list.put(key, new ArrayList<String>());
                referrer_kv_list.get(key).add(value);
            }
        }
        for (Map.Entry<String, List<String>> kv : referrer_kv_list.entrySet()) {
            String key = kv.getKey();
            Objects.toString(kv.getValue());
        }

        StringBuilder missingKeysStr = new StringBuilder();
        if (referrer_kv_list.get("utm_source") == null) {
            missingKeysStr.append("Campaign Source is missing.\n");
        }
        if (referrer_kv_list.get("utm_medium") == null) {
            missingKeysStr.append("Campaign Medium is missing.\n");
        }
        if (referrer_kv_list.get("utm_campaign") == null) {
            missingKeysStr.append("Campaign Name is missing.\n");
        }
        if (missingKeysStr.length() > 0) {
            "Detected missing referrer keys : ".concat(String.valueOf(missingKeysStr));
        }

        return referrer_kv_list;
    }


    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {

    }

    @Override
    public void release() {

    }


    @Override
    public File lookup(Key key) {
        return null;
    }

    @Override
    public Object build() {
        return new EmptyData();
    }

    @Override
    public void write(OutputStream os, Object o) {
        try {
            // Kind 1 expects a BannerViewHolder and every other kind a String; a value of the
            // wrong type raises ClassCastException, which is rethrown through sneakyThrow.
            switch (kind) {
                case 1:
                    BannerViewHolder viewHolder = (BannerViewHolder) o;
                    // A null holder writes nothing, leaving the stream unchanged.
                    if (viewHolder != null) {
                        // Record layout: boolean precached flag, image length and bytes, banner
                        // length and bytes, then int width; read consumes the fields in this same
                        // order.
                        TaggedDataOutputStream out = new TaggedDataOutputStream(os, 0);
                        out.writeBoolean(viewHolder.precached);

                        // A null array is written as length 0 with no bytes, the same as an empty
                        // array, so both come back from read as null.
                        if (viewHolder.imageBytes != null) {
                            out.writeInt(viewHolder.imageBytes.length);
                            out.write(viewHolder.imageBytes);
                        } else {
                            out.writeInt(0);
                        }

                        if (viewHolder.bannerBytes != null) {
                            out.writeInt(viewHolder.bannerBytes.length);
                            out.write(viewHolder.bannerBytes);
                        } else {
                            out.writeInt(0);
                        }

                        out.writeInt(viewHolder.width);

                        out.flush();
                    }
                    break;

                default:
                    String text = (String) o;
                    // A null string writes nothing, which read then returns as an empty string.
                    if (text != null) {
                        byte[] bytes = text.getBytes("utf-8");
                        os.write(bytes, 0, bytes.length);
                    }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    public Object read(InputStream is) throws IOException {
        int len;
        switch (kind) {
            case 1:
                TaggedDataInputStream input = new TaggedDataInputStream(is, 0);
                boolean isPrecached = input.readBoolean();

                byte[] inImageBytes = null;
                byte[] inBannerBytes = null;
                // A length of zero or below leaves the array null; a stored image length of 0
                // yields a holder with null image bytes.
                len = input.readInt();
                if (len > 0) {
                    inImageBytes = new byte[len];
                    input.readFully(inImageBytes, 0, len);
                }
                len = input.readInt();

                if (len > 0) {
                    inBannerBytes = new byte[len];
                    input.readFully(inBannerBytes, 0, len);
                }
                int width = input.readInt();

                // The constructor takes banner bytes before image bytes, the reverse of the stream
                // order.
                return new BannerViewHolder(width, isPrecached, inBannerBytes, inImageBytes);

            default:
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];

                // Copies in 1024-byte chunks until read returns -1, consuming the rest of the
                // stream, then decodes with the platform default charset.
                while ((len = is.read(buf)) >= 0) {
                    bs.write(buf, 0, len);
                }
                return bs.toString();
        }

    }

    /**
     * Writes the given {@link ByteBuffer} to the given {@link File} and returns true if the write
     * completed successfully.
     *
     * @param o       The {@link ByteBuffer} to write.
     * @param file    The File to write the data to.
     * @param options
     */

    @Override
    public boolean encode(Object o, File file, Options options) {
        // A non-ByteBuffer argument throws ClassCastException before the try, so only an
        // IOException from the write becomes false.
        ByteBuffer byteBuffer = (ByteBuffer) o;
        boolean success = false;
        try {
            BufferUtils.writeToFile(byteBuffer, file);
            success = true;
        } catch (IOException e) {
            // A failure is logged only when debug logging is on for this tag.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return success;
    }


    @Override
    public void store(Key key, CacheWriter writer) {}


    @Override
    public ModelLoader createLoader(MultiModelLoaderFactory multiFactory) {
        // Kinds 26, 27 and 28 wrap a Uri loader producing AssetFileDescriptor,
        // ParcelFileDescriptor and InputStream in turn. Kinds 19 and 20 use worker modes 4 and 5,
        // and any other kind falls back to ModelUrl to InputStream.
        switch (kind) {

            case 26:
                return new StringLoader(multiFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 27:
                return new StringLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class), 0);

            case 28:
                return new StringLoader(multiFactory.build(Uri.class, InputStream.class), 0);

            case 19:
                // Passes this manager to the Worker along with the mode, the only difference
                // between kinds 19 and 20.
                return new FileLoader(new Worker(this, 4), 0);
            case 20:
                return new FileLoader(new Worker(this, 5), 0);
            case 22:
                return new UnitModelLoader(0);


            default:

                return new UrlLoader(multiFactory.build(ModelUrl.class, InputStream.class));

        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves unchanged and
        // callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
