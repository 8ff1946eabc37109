/*
 * Implements many small callback, codec and loader interfaces in one class, with a public mode
 * integer choosing the branch in several of them. The no-arg constructor sets mode 2 and the
 * Object constructor sets 24, and neither value matches a case label, so both take the default
 * branches. read and write form a matching pair: mode 3 handles one string record, any other mode
 * handles raw bytes. encode and transcode both take the raw source bytes of a decoded GIF.
 * computeValue reads a count or length from a BitInput at a field chosen by mode. The ad callbacks
 * forward to listeners held in static fields.
 */
package app.ads;

import android.graphics.Bitmap;
import android.util.Log;

import app.core.Resource;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.ModelUrl;
import app.loader.MultiModelLoaderFactory;
import app.loader.HttpUriLoader;
import ads.BannerHandler;
import attribution.AttributionSource;
import buffer.BufferUtils;
import bytes.ArraySegment;
import cache.BitmapStore;
import decoder.StandardDecoder;
import engine.options.Options;
import engine.options.ResourceEncoder;
import gif.GifImage;
import hooks.Callback;
import listener.BannerViewListener;
import listener.InterstitialListener;
import pool.ObjectFactory;
import pool.PoolCallback;
import resource.BytesHolder;
import resource.DecodeListener;
import resource.ResourceCallback;
import tasks.Action;
import tcf.BitInput;
import tcf.Extractor;
import tcf.Field;
import text.Strings;
import transcode.Transcoder;
import util.Utils;

import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.util.Threads;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

// Several callbacks behave differently depending on the mode chosen at construction.
public final class FlexibleCodec implements SharedCallback, ModelLoaderFactory, DecodeListener, ResourceCallback, ResourceEncoder, Transcoder, com.bumptech.glide.manager.g_2, com.bumptech.glide.manager.f_2, com.bumptech.glide.manager.n_2, ObjectFactory, PoolCallback, Callback, Threading, Action, Extractor, BannerViewListener, InterstitialListener {
    public static FlexibleCodec sharedInstance;
    /**
     * Only 0, 3, 26, 27 and 28 are tested anywhere: 0 silences the interstitial forwarding, 3
     * selects string records in read and write, 26 to 28 select fields in computeValue, and every
     * other value takes the default branches.
     */
    public int mode;

    public FlexibleCodec()
    {
        this(2);
    }

    public FlexibleCodec(Object obj)
    {
        // The argument is ignored; every instance built this way has mode 24.
        this(24);
    }

    public FlexibleCodec(int mode)
    {
        this.mode = mode;
    }

    // Copies the source file over the target; returns false if any step fails.
    public static boolean copyFile(FileLocation source, FileLocation target)
    {
        FileChannel input = null;
        FileChannel output = null;
        try
        {
            // Both paths are formed from a directory and a name, and the target's parent
            // directories are created first so the output can be opened in a folder that did not
            // exist yet.
            File sourceFile = new File(source.directory, source.name);
            File targetFile = new File(target.directory, target.name);
            targetFile.getParentFile().mkdirs();
            input = (new FileInputStream(sourceFile)).getChannel();
            // Any existing target is removed before its stream opens; a failure in any step, such
            // as a missing source, lands in the catch and gives false, while the finally closes
            // whichever channels were opened.
            targetFile.delete();
            output = (new FileOutputStream(targetFile)).getChannel();
            // Asks the target channel to take input.size() bytes from the source, writing them
            // from position 0.
            output.transferFrom(input, 0L, input.size());
            return true;
        }
        catch (Exception e)
        {
            e.getMessage();
            return false;
        }
        finally
        {
            Utils.closeQuietly(input);
            Utils.closeQuietly(output);
        }
    }

    /**
     * Compares the text with each AttributionSource constant name through Strings.sameText,
     * scanning from the last constant to the first and returning the first hit; null or no match
     * gives UNATTRIBUTED.
     */
    public static AttributionSource parseSource(String value)
    {
        if (value != null)
        {
            AttributionSource[] sources = AttributionSource.values();
            int i = sources.length;
            while (--i >= 0)
            {
                if (Strings.sameText(sources[i].name(), value))
                    return sources[i];
            }
        }
        return AttributionSource.UNATTRIBUTED;
    }

    @Override
    public final boolean isAvailable()
    {
        return true;
    }

    @Override
    public final Object apply(Object obj)
    {
        // Every case calls computeValue, which switches on mode itself, so the cases here differ
        // only in label; the argument must be a BitInput or the cast throws.
        switch (mode)
        {
            default:
                return computeValue((BitInput)obj);

            case 27:
                return computeValue((BitInput)obj);

            case 26:
                return computeValue((BitInput)obj);

            case 28:
                return computeValue((BitInput)obj);
        }
    }

    @Override
    public final Object create()
    {
        // Each call returns a new empty list, so no two callers share one.
        return new ArrayList();
    }

    @Override
    public final void onPrepare()
    {
    }

    @Override
    public final void onBitmapDecoded(Bitmap bitmap, BitmapStore store)
    {
    }

    @Override
    public final boolean encode(Object obj, File file, Options options)
    {
        // The resource must wrap a GifImage whose frame loader uses a StandardDecoder; the
        // decoder's raw source bytes are what get written.
        GifImage image = (GifImage)((Resource)obj).get();
        boolean flag;
        try
        {
            // asReadOnlyBuffer gives a view with its own position, so the write does not move the
            // decoder's buffer.
            BufferUtils.writeToFile(((StandardDecoder)image.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
            flag = true;
        }
        catch (IOException e)
        {
            // The failure is logged only when that level is enabled for the tag, and is reported
            // as false.
            if (Log.isLoggable("GifEncoder", Log.WARN))
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            flag = false;
        }
        return flag;
    }

    @Override
    public final void write(OutputStream stream, Object obj)
    {
        try
        {
            switch (mode)
            {
            case 3:
                StringRecord record = (StringRecord)obj;
                // A null record writes nothing; otherwise the string goes through a
                // TaggedDataOutputStream built with 2, the same argument read passes, so the two
                // sides match.
                if (record != null)
                {
                    DataOutputStream out = new TaggedDataOutputStream(stream, 2);
                    out.writeUTF(record.value);
                    out.flush();
                }
                return;

            default:
                // A null array writes nothing; otherwise every byte is written in one call.
                byte[] bytes = (byte[])obj;
                if (bytes != null)
                    stream.write(bytes, 0, bytes.length);
                return;
            }
        }
        catch (IOException e)
        {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // IOException reaches the caller unchecked.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void getIconUrl()
    {
    }

    @Override
    public final Object read(InputStream stream)
        throws IOException
    {
        switch (mode)
        {
        case 3:
            // Reads back the single string written by write in mode 3 and wraps it in a new
            // StringRecord.
            DataInputStream in = new TaggedDataInputStream(stream, 2);
            StringRecord record = new StringRecord();
            record.value = in.readUTF();
            return record;

        default:
            // Collects the stream in 1024-byte chunks until read returns -1; for example, 2500
            // bytes arrive in reads of 1024, 1024 and 452, and an empty stream yields an empty
            // array.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            do
            {
                int count = stream.read(chunk);
                if (count < 0)
                    return bytes.toByteArray();
                bytes.write(chunk, 0, count);
            } while (true);
        }
    }

    @Override
    public final void i(com.bumptech.glide.manager.h_2 listener)
    {
        // The listener's onStart runs as soon as it is added, while removal through j does
        // nothing.
        listener.onStart();
    }

    @Override
    public final void j(com.bumptech.glide.manager.h_2 listener)
    {
    }

    @Override
    public final int getPriority(Options options)
    {
        // Returns 1 whatever the options hold.
        return 1;
    }

    @Override
    public final String getLocaleCode()
    {
        // The language is read from the default locale on each call, so a locale change shows on
        // the next call.
        String language = Locale.getDefault().getLanguage();
        // Legacy ISO codes are mapped to their current form; Chinese gets the country appended.
        switch (language)
        {
        case "in":
            return "id";

        case "iw":
            return "he";

        case "ji":
            return "yi";

        case "zh":
            return NativeBannerHolder.builder(language, "-").append(Locale.getDefault().getCountry()).toString();

        default:
            return language;
        }
    }

    @Override
    public final void onBannerAdShown()
    {
        // Forwards only when a BannerHandler is stored in the static field m; otherwise the event
        // is dropped.
        BannerHandler handler = com.bumptech.glide.e_2.m;
        if (handler != null)
            handler.onBannerAdShown();
    }

    @Override
    public final void getDecodedResult()
    {
        switch (mode)
        {
        default:
            // In every mode but 0 the call goes to the InterstitialListener in the static field n
            // when one is set; mode 0 and an unset listener both do nothing.
            InterstitialListener listener = com.bumptech.glide.e_2.n;
            if (listener != null)
            {
                listener.getDecodedResult();
                return;
            }
            break;

        case 0:
            break;
        }
    }

    @Override
    public final Resource transcode(Resource resource, Options options)
    {
        // Takes a read-only view of the GIF's raw source data, so changing its position leaves the
        // decoder's buffer alone.
        ByteBuffer buffer = ((StandardDecoder)((GifImage)resource.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
        AtomicReference tempBuffer = BufferUtils.tempBuffer;
        ArraySegment segment;
        // The backing array is reused without copying only when the buffer is writable and
        // array-backed and its segment starts at 0 and ends at the array's length; any other
        // buffer goes to the copy below.
        if (!buffer.isReadOnly() && buffer.hasArray())
        {
            segment = new ArraySegment(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else
        {
            segment = null;
        }
        byte[] bytes;
        if (segment != null && segment.offset == 0 && segment.limit == ((byte[])segment.data).length)
        {
            bytes = buffer.array();
        } else
        {
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer)copy).position(0);
            copy.get(bytes);
        }
        return new BytesHolder(bytes);
    }

    @Override
    public final void onBannerAdClicked()
    {
    }

    @Override
    public final void onBannerAdLoaded()
    {
        BannerHandler handler = com.bumptech.glide.e_2.m;
        if (handler != null)
            handler.onBannerAdLoaded();
    }

    @Override
    public final void onInterstitialAdClicked()
    {
        switch (mode)
        {
        default:
            // Same mode-0 gate and forwarding as getDecodedResult.
            InterstitialListener listener = com.bumptech.glide.e_2.n;
            if (listener != null)
            {
                listener.onInterstitialAdClicked();
                return;
            }
            break;

        case 0:
            break;
        }
    }

    @Override
    public final void onInterstitialAdClosed()
    {
        switch (mode)
        {
        default:
            InterstitialListener listener = com.bumptech.glide.e_2.n;
            if (listener != null)
            {
                listener.onInterstitialAdClosed();
                return;
            }
            break;

        case 0:
            break;
        }
    }

    @Override
    public final void onInterstitialAdLoaded()
    {
        switch (mode)
        {
        default:
            InterstitialListener listener = com.bumptech.glide.e_2.n;
            if (listener != null)
            {
                listener.onInterstitialAdLoaded();
                return;
            }
            break;

        case 0:
            break;
        }
    }

    @Override
    public final ModelLoader createLoader(MultiModelLoaderFactory factory)
    {
        // Each call asks the factory for a loader from ModelUrl to InputStream and wraps it in a
        // new HttpUriLoader.
        return new HttpUriLoader(factory.build(ModelUrl.class, InputStream.class), 1);
    }

    public final Integer computeValue(BitInput input)
    {
        // Mode 27 asks the field for its length, 26 and 28 call readBits6 at the field's offset,
        // with 28 masking the result to 0 through 255, and any other mode reads the vendor
        // section.
        switch (mode)
        {
        case 27:
            return Field.PPTC_CUSTOM_PURPOSES_CONSENT.length(input);

        case 28:
            return input.readBits6(Field.V1_PPC_NUMBER_CUSTOM_PURPOSES.offset(input)) & 0xff;

        case 26:
            return (int)input.readBits6(Field.PPTC_NUM_CUSTOM_PURPOSES.offset(input));

        default:
            // When the range-encoding bit is clear, readBits16 reads the max vendor id; when it is
            // set, readRange gets the offset of the entry count.
            return !input.readBit(Field.V1_VENDOR_IS_RANGE_ENCODING.offset(input))
                    ? Integer.valueOf(input.readBits16(Field.V1_VENDOR_MAX_VENDOR_ID.offset(input)))
                    : Integer.valueOf(ZenvovelNativeListener.readRange(input, Field.V1_VENDOR_NUM_ENTRIES.offset(input)));
        }
    }

    @Override
    public final void runOnBackgroundThread(Runnable runnable)
    {
        // Delegates to Threads.runOnBackgroundThread.
        Threads.runOnBackgroundThread(runnable);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged.
        throw (T)thrown;
    }
}
