/*
 * Groups checks for several small helpers that share FlexibleCodec and RequestHandler. The
 * file-copy checks show that a missing target folder is created and that an existing target is
 * left untouched when the source is missing. Other checks cover attribution parsing with fallback,
 * mapping the default locale to a short code, and forwarding ad callbacks to static listeners by
 * constructor mode. The last check covers a distinct-by-key subscriber and the agent string. Tests
 * that change the default locale or the static listener fields restore them, because these are
 * shared by every test in the JVM.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import attribution.AttributionSource;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SmallJobsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fileCopy() throws Exception {
        File source = tmp.newFile("a");
        Files.write(source.toPath(), new byte[] {1, 2});
        // The folder "new/dir" does not exist yet, so a true result with a two-byte file shows
        // that the copy creates missing parent folders.
        File dir = new File(tmp.getRoot(), "new/dir");
        assertTrue(FlexibleCodec.copyFile(new FileLocation(tmp.getRoot(), "a"), new FileLocation(dir, "b")));
        assertEquals(2, new File(dir, "b").length());
        // A missing source makes the copy return false rather than throw.
        assertFalse(FlexibleCodec.copyFile(new FileLocation(tmp.getRoot(), "missing"), new FileLocation(dir, "c")));
    }

    @Test
    public void failedCopyKeepsTheExistingTarget() throws Exception {
        File target = tmp.newFile("kept");
        Files.write(target.toPath(), new byte[] {7, 8, 9});
        // Copying from a missing source onto an existing file returns false, and the three bytes
        // already in the target remain.
        assertFalse(FlexibleCodec.copyFile(new FileLocation(tmp.getRoot(), "missing"), new FileLocation(tmp.getRoot(), "kept")));
        assertEquals(3, target.length());
    }

    @Test
    public void attributionParse() {
        assertEquals(AttributionSource.UNATTRIBUTED, FlexibleCodec.parseSource("unattributed"));
        // Any text other than the known value, and null, fall back to UNATTRIBUTED.
        assertEquals(AttributionSource.UNATTRIBUTED, FlexibleCodec.parseSource("other"));
        assertEquals(AttributionSource.UNATTRIBUTED, FlexibleCodec.parseSource(null));
    }

    @Test
    public void localeCode() {
        Locale saved = Locale.getDefault();
        try {
            // The code returns "id" for the Indonesian locale and keeps the country only for
            // Chinese ("zh-CN"), while the France locale reduces to "fr".
            Locale.setDefault(new Locale("in", "ID"));
            assertEquals("id", new FlexibleCodec().getLocaleCode());
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            assertEquals("zh-CN", new FlexibleCodec().getLocaleCode());
            Locale.setDefault(Locale.FRANCE);
            assertEquals("fr", new FlexibleCodec().getLocaleCode());
        } finally {
            // Restoring the saved default in finally keeps a failed assertion from leaving a
            // changed locale for later tests.
            Locale.setDefault(saved);
        }
    }

    @Test
    public void eventForwarding() {
        List<String> events = new ArrayList<>();
        com.bumptech.glide.e_2.n = new listener.InterstitialListener() {
            public void getDecodedResult() { events.add("result"); }
            public void onInterstitialAdClicked() { events.add("clicked"); }
            public void onInterstitialAdClosed() { events.add("closed"); }
            public void onInterstitialAdLoaded() { events.add("loaded"); }
        };
        com.bumptech.glide.e_2.m = new ads.BannerHandler() {
            public void onBannerAdShown() { events.add("shown"); }
            public void onBannerAdLoaded() { events.add("banner"); }
        };
        // Mode 0 drops interstitial calls and mode 1 forwards them, so only the second instance's
        // loaded, clicked and result calls reach the list. The banner "shown" call is still
        // forwarded from mode 0.
        FlexibleCodec dropping = new FlexibleCodec(0);
        dropping.onInterstitialAdLoaded();
        dropping.onInterstitialAdClosed();
        FlexibleCodec forwarding = new FlexibleCodec(1);
        forwarding.onInterstitialAdLoaded();
        forwarding.onInterstitialAdClicked();
        forwarding.getDecodedResult();
        dropping.onBannerAdShown();
        // With the interstitial listener cleared, the forwarded "closed" call is skipped without
        // an error, which is why "closed" never appears.
        com.bumptech.glide.e_2.n = null;
        forwarding.onInterstitialAdClosed();
        assertEquals(Arrays.asList("loaded", "clicked", "result", "shown"), events);
        // Clears the static banner listener so it cannot receive calls from other tests.
        com.bumptech.glide.e_2.m = null;
    }

    @Test
    public void distinctAndAgentString() {
        List<Object> out = new ArrayList<>();
        Subscriber downstream = new Subscriber() {
            public void onSubscribe(Subscription s) { }
            public void onNext(Object item) { out.add(item); }
            public void onError(Throwable t) { out.add(t.getMessage()); }
            public void onComplete() { out.add("done"); }
        };
        // The key is the first character, so "a2" repeats the key "a" of "a1" and is filtered out,
        // while completion passes straight through as "done".
        RequestHandler distinct = new RequestHandler(downstream, s -> s.toString().substring(0, 1));
        for (String s : new String[] {"a1", "b1", "a2"}) {
            distinct.onNext(s);
        }
        distinct.onComplete();
        // A key function that throws turns into onError downstream, carrying the exception's
        // message.
        new RequestHandler(downstream, s -> { throw new IllegalStateException("bad key"); }).onNext("c");
        assertEquals(Arrays.asList("a1", "b1", "done", "bad key"), out);

        assertEquals("Flurry_Android_337_14.0.0", RequestHandler.getInstance().first);
    }
}
