/*
 * Exercises the image loading pieces: option and key equality, model loaders that pick or convert
 * models, encoders that write to files, data URL decoding, a byte reader, a lazily built disk
 * cache and transcoders. Loaders are driven synchronously through load, which runs a fetcher and
 * keeps whatever its callback delivers. Keys are compared both with equals and by the SHA-256
 * digest they write, so keys that are equal must also digest the same.
 */
package app.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import app.ads.AdsManager;
import app.ads.FlexibleCodec;
import app.ads.RequestHandler;
import app.core.GlideException;
import app.core.LazySupplier;
import app.core.Resource;
import app.core.Worker;
import arrays.ArrayCache;
import cache.DiskStoreFactory;
import cache.ObjectKey;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import decoder.StandardDecoder;
import engine.options.DataSource;
import engine.options.Key;
import engine.options.Option;
import engine.options.Options;
import engine.options.StreamReader;
import gif.GifImage;
import graphics.BitmapTranscoder;
import io.streams.EndOfStreamException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pool.ListPool;
import resource.BytesHolder;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static byte[] digest(Key key) throws Exception {
        // Digests the bytes a key writes, so keys can be compared by content rather than by
        // identity.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDigest(md);
        return md.digest();
    }

    /** Delivers data, or fails when data is null. */
    static ModelLoader loader(Object data) {
        return new ModelLoader() {
            @Override
            public LoadData buildLoadData(Object model, int w, int h, Options options) {
                // The key wraps the model itself, so two loads of the same model get equal keys.
                return new LoadData(new ObjectKey(model), new DataFetcher() {
                    public void loadData(Priority p, DataCallback cb) {
                        if (data == null) cb.onLoadFailed(new Exception("no " + model)); else cb.onDataReady(data);
                    }
                    public void cleanup() { }
                    public void cancel() { }
                    public Class getDataClass() { return String.class; }
                    public DataSource getDataSource() { return DataSource.REMOTE; }
                });
            }

            @Override
            public boolean handles(Object model) {
                return true;
            }
        };
    }

    static Object[] load(ModelLoader loader, Object model) {
        // A one-slot array lets the anonymous callback store its result; it is read right after
        // loadData returns, which works only because these fetchers answer before returning.
        Object[] out = new Object[1];
        loader.buildLoadData(model, 10, 10, new Options()).fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback() {
            public void onDataReady(Object data) { out[0] = data; }
            public void onLoadFailed(Exception e) { out[0] = e; }
        });
        return out;
    }

    @Test
    public void optionsAndObjectKey() throws Exception {
        Option option = new Option("size", 5, (keyBytes, value, md) -> { md.update(keyBytes); md.update(value.toString().getBytes()); });
        Options options = new Options();
        // With no value set, the option's default 5 comes back.
        assertEquals(5, options.getOptionValue(option));
        Options same = new Options();
        options.values.put(option, 7);
        same.values.put(option, 7);
        assertEquals(options, same);
        assertArrayEquals(digest(options), digest(same));
        // An explicit null is kept as a value and overrides the default.
        options.values.put(option, null);
        assertNull(options.getOptionValue(option));
        assertEquals(new ObjectKey("u"), new ObjectKey("u"));
        assertArrayEquals(digest(new ObjectKey("u")), digest(new ObjectKey("u")));
        try {
            // An empty key is rejected with IllegalArgumentException.
            new Option("", 1, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void modelLoaders() {
        ListPool pool = new ListPool();
        // The first loader fails and the second delivers two, so the multi loader falls through to
        // the next loader; when both fail, the error carries one cause per loader.
        MultiModelLoader multi = new MultiModelLoader(new ArrayList(Arrays.asList(loader(null), loader("two"))), pool);
        assertEquals("two", load(multi, "m")[0]);
        Object failed = load(new MultiModelLoader(new ArrayList(Arrays.asList(loader(null), loader(null))), pool), "m")[0];
        assertEquals(2, ((GlideException) failed).causes.size());

        Context context = RuntimeEnvironment.getApplication();
        Object[] seen = new Object[1];
        ModelLoader capture = new ModelLoader() {
            public LoadData buildLoadData(Object model, int w, int h, Options o) { seen[0] = model; return null; }
            public boolean handles(Object model) { return true; }
        };
        // A drawable resource id is turned into an android.resource URI of package, type and name
        // before the wrapped loader sees it; id 0 gives null.
        new MultiModelLoader(context.getResources(), capture).buildLoadData(android.R.drawable.ic_delete, 1, 1, new Options());
        assertEquals(Uri.parse("android.resource://android/drawable/ic_delete"), seen[0]);
        assertNull(new MultiModelLoader(context.getResources(), capture).buildLoadData(0, 1, 1, new Options()));

        Uri image = Uri.parse("content://media/external/images/media/1");
        Uri video = Uri.parse("content://media/external/video/media/1");
        UriModelLoader images = new UriModelLoader(context, 1);
        UriModelLoader videos = new UriModelLoader(context, 2);
        // Kind 1 handles image media URIs and kind 2 video ones.
        assertTrue(images.handles(image) && !images.handles(video) && videos.handles(video));
        assertNotNull(images.buildLoadData(image, 512, 384, new Options()));
        // 512 by 384 gets load data, but a width one pixel larger gets none.
        assertNull(images.buildLoadData(image, 513, 384, new Options()));
        Options frame = new Options();
        assertNotNull(videos.buildLoadData(video, 512, 384, frame));
        frame.values.put(VideoDecoder.TARGET_FRAME, 5000L);
        // Setting a target frame on the options makes the video loader decline the request.
        assertNull(videos.buildLoadData(video, 512, 384, frame));
    }

    @Test
    public void encodersAndDataUrls() throws Exception {
        File file = tmp.newFile();
        // Each encoder rewrites the same file, and the byte checks show the old content is
        // replaced rather than appended to.
        assertTrue(new AdsManager(0).encode(ByteBuffer.wrap(new byte[] {1, 2, 3}), file, null));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
        assertTrue(new Worker(new ArrayCache(), 0).encode(new ByteArrayInputStream(new byte[] {4, 5}), file, null));
        assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(file.toPath()));
        Resource gif = () -> new GifImage(new StandardDecoder(ByteBuffer.wrap(new byte[] {7, 8})));
        assertTrue(new FlexibleCodec(0).encode(gif, file, null));
        assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(file.toPath()));
        // Writing into a directory reports false instead of throwing.
        assertTrue(!new Worker(new ArrayCache(), 0).encode(new ByteArrayInputStream(new byte[1]), tmp.getRoot(), null));

        DataUrlLoader dataUrls = new DataUrlLoader(null, 1);
        assertTrue(dataUrls.handles("data:image/png;base64,AAAA") && !dataUrls.handles("http://x"));
        // Four base64 characters decode to three bytes, all zero.
        assertArrayEquals(new byte[3], ((InputStream) load(dataUrls, "data:image/png;base64,AAAA")[0]).readAllBytes());
        // A data URL without ;base64 fails through the callback with IllegalArgumentException
        // rather than throwing.
        assertTrue(load(dataUrls, "data:image/png,AAAA")[0] instanceof IllegalArgumentException);
        try {
            Worker.decodeDataUrl("data:text/plain;base64,AAAA");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        StreamReader reader = new StreamReader(new ByteArrayInputStream(new byte[] {0x12, 0x34, 1, 2, 3, 4}));
        // 0x12 then 0x34 read as one big-endian value 0x1234; skip then returns 4, the bytes left,
        // not the 10 asked for, and a read at the end throws.
        assertEquals(0x1234, reader.readUnsignedShort());
        assertEquals(4, reader.skip(10));
        try {
            reader.readByte();
            fail();
        } catch (EndOfStreamException expected) {
        }
    }

    @Test
    public void lazyDiskCacheAndTranscoders() {
        LazySupplier supplier = new LazySupplier((DiskStoreFactory) () -> null);
        // The first getInstance builds an AdsManager and later calls return that same object.
        assertTrue(supplier.getInstance() instanceof AdsManager);
        assertSame(supplier.getInstance(), supplier.getInstance());

        Resource gif = () -> new GifImage(new StandardDecoder(ByteBuffer.wrap(new byte[] {7, 8, 9})));
        assertArrayEquals(new byte[] {7, 8, 9}, (byte[]) new FlexibleCodec(0).transcode(gif, null).get());
        RequestHandler drawables = new RequestHandler(bitmap -> { }, new BitmapTranscoder(), new FlexibleCodec(0));
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A bitmap drawable is encoded into a BytesHolder with some bytes, a gif drawable comes
        // out as its buffer bytes, and a color drawable gives null.
        Resource png = drawables.transcode(() -> new BitmapDrawable(null, bitmap), null);
        assertTrue(((BytesHolder) png).bytes.length > 0);
        assertArrayEquals(new byte[] {7, 8, 9}, (byte[]) drawables.transcode(
                () -> new GifImage(new StandardDecoder(ByteBuffer.wrap(new byte[] {7, 8, 9}))), null).get());
        assertNull(drawables.transcode(() -> new ColorDrawable(0), null));
    }
}
