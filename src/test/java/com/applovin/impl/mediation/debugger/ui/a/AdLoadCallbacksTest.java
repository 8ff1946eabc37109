/*
 * Drives each kind of AdLoadCallbacks, the variant being chosen by the constructor's argument list
 * and its trailing number. The variants are a debugger cell click, an ad request (3), a cached
 * load (2), VAST parsing (6), wrapper merging (7) and child-result merging (0). The fields form a
 * small harness around the repository. A proxy Logger and the emitter both append to out, the
 * loaders registry reports an adjustable capacity and records keys, and the error reporter turns
 * each report into one line. The VAST tests share out as the sink, so results are read back by
 * position in emission order.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import static org.junit.Assert.*;

import app.ads.ActivityHolder;
import com.applovin.impl.sdk.o_2;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.repository.c_2;
import com.smaato.sdk.core.repository.e_2;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class AdLoadCallbacksTest {
    /**
     * Shared sink: logger method names, emitter completions and emitted VastResults all land here,
     * so size and index checks count all of them together.
     */
    private final List<Object> out = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();
    private final AdLoader loader = new AdLoader();
    private final Map<UbId, AdMarkup> cache = new HashMap<>();
    private final AdRequest request = new AdRequest(new AdSettings("pub", "space"));
    private final AdTypeStrategy strategy = () -> "pub/space";
    /**
     * Not final so a test can drop remainingCapacity to 0 between two requests.
     */
    private int capacity = 1;
    private final List<String> registered = new ArrayList<>();
    /**
     * Every Logger call, whatever the level, appends just the method name, such as "info".
     */
    private final Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(),
            new Class<?>[] {Logger.class}, (p, m, a) -> out.add(m.getName()));
    /**
     * The supplier always returns the same loader, so tests can read the request, extras, listener
     * and response it was given after a call.
     */
    private final e_2 repository = new e_2(logger, cache, new AdLoadersRegistry() {
        public int remainingCapacity(String key) { return capacity; }
        public void register(String key, AdLoader l) { registered.add(key); }
    }, () -> loader, new UbErrorReporting() {
        public void report(AdLoader.Error error, Param param) {
            // One line per report in the form "ERROR publisher adSpace format", for example "NO_AD
            // pub space null".
            reports.add(error + " " + param.publisherId + " " + param.adSpaceId + " " + param.adFormat);
        }
    });

    /**
     * The ads go into a fresh ArrayList; with no arguments the tree has an empty ad list.
     */
    private static VastTree tree(Ad... ads) {
        return new VastTree.Builder().setAds(new ArrayList<>(List.of(ads))).build();
    }

    @Test
    public void debuggerCellClickReachesTheAdUnitScreen() {
        a_2 owner = new a_2();
        o_2 sdk = new o_2();
        com.applovin.impl.mediation.debugger.b.a.a_2 unit = new com.applovin.impl.mediation.debugger.b.a.a_2();
        com.applovin.impl.mediation.debugger.b.a.b_2 state = new com.applovin.impl.mediation.debugger.b.a.b_2();
        com.applovin.impl.mediation.debugger.ui.d.c_2 cell = new com.applovin.impl.mediation.debugger.ui.d.c_2();
        new AdLoadCallbacks(owner, sdk, unit, state).onClick(null, cell);
        // The expected array is the four constructor arguments followed by onClick's two
        // arguments, in that order.
        assertArrayEquals(new Object[] {owner, sdk, unit, state, null, cell}, a_2.lastB);
    }

    @Test
    public void adRequestRegistersTheLoaderOrEndsQuietlyWhenOneIsRunning() {
        Map<String, String> extras = Map.of("k", "v");
        // With capacity 1 the strategy's key "pub/space" is registered, and the loader gets the
        // same request and the same extras map instance.
        new AdLoadCallbacks(repository, strategy, extras, request, 3).invoke((com.smaato.sdk.core.flow.Emitter) () -> out.add("done"));
        assertEquals(List.of("pub/space"), registered);
        assertSame(request, loader.request);
        assertSame(extras, loader.objectExtras);
        assertTrue(loader.listener instanceof c_2);
        // With capacity 0 the second request logs once at info and completes the emitter without
        // registering. Since out holds only ["info", "done"], the first request neither logged nor
        // completed the emitter.
        capacity = 0;
        new AdLoadCallbacks(repository, strategy, extras, request, 3).invoke((com.smaato.sdk.core.flow.Emitter) () -> out.add("done"));
        assertEquals(List.of("info", "done"), out);
        assertEquals(1, registered.size());
    }

    @Test
    public void cachedLoadFailsWhenMissingOrExpiredElseBuildsThePresenter() {
        UbId id = new UbId();
        AdLoadCallbacks load = new AdLoadCallbacks(repository, id, request, strategy, 2);
        // An empty cache fails with NO_AD, and the report carries a null format because there is
        // no markup.
        AdLoaderException missing = assertThrows(AdLoaderException.class, () -> load.invoke(null));
        assertEquals(AdLoader.Error.NO_AD, missing.errorType);
        // Expiration(0) counts as expired, giving TTL_EXPIRED, and the "Video" markup is reported
        // with format VIDEO.
        cache.put(id, new AdMarkup("Video", "<VAST/>", new Expiration(0), "s1", null));
        AdLoaderException expired = assertThrows(AdLoaderException.class, () -> load.invoke(null));
        assertEquals(AdLoader.Error.TTL_EXPIRED, expired.errorType);
        assertEquals(List.of("NO_AD pub space null", "TTL_EXPIRED pub space VIDEO"), reports);
        // An expiration of Long.MAX_VALUE passes the check; "Img" markup becomes a STATIC_IMAGE
        // response whose body is the markup bytes, with STANDARD impression counting.
        cache.put(id, new AdMarkup("Img", "<img/>", new Expiration(Long.MAX_VALUE), "s2", null));
        load.invoke(null);
        assertEquals(AdFormat.STATIC_IMAGE, loader.response.getAdFormat());
        assertEquals("<img/>", new String(loader.response.getBody()));
        assertEquals(ImpressionCountingType.STANDARD, loader.response.getImpressionCountingType());
        assertSame(request, loader.request);
    }

    @Test
    public void parseSendsError100OrWalksTheTreeKeepingTheResolvedErrors() {
        VastTreeBuilder builder = new VastTreeBuilder();
        WrapperResolver resolver = builder.b = new WrapperResolver();
        AdLoadCallbacks parse = new AdLoadCallbacks(builder, (com.smaato.sdk.video.fi.NonNullConsumer) out::add, logger, null, 6);
        // A null tree, or a tree with no ads plus a parse error, each emit a result with only
        // error 100 and never reach the resolver.
        parse.accept(new ParseResult<>(null, List.of()));
        VastTree empty = tree();
        parse.accept(new ParseResult<>(empty, List.of(ParseError.buildFrom("Ad", null))));
        assertEquals(Set.of(100), ((VastResult) out.get(0)).errors);
        assertEquals(Set.of(100), ((VastResult) out.get(1)).errors);
        assertNull("a tree with no ads and parse errors is not walked", resolver.tree);
        // An empty tree without parse errors emits nothing directly: out stays at two and the tree
        // is handed to the resolver.
        parse.accept(new ParseResult<>(empty, List.of()));
        assertEquals(2, out.size());
        assertSame(empty, resolver.tree);
        // Whatever the resolver's consumer later receives is forwarded as is, with the same error
        // set and the same tree instance.
        resolver.consumer.accept(new VastResult.Builder().setErrors(Set.of(301)).setResult(empty).build());
        VastResult resolved = (VastResult) out.get(2);
        assertEquals(Set.of(301), resolved.errors);
        assertSame(empty, resolved.value);
    }

    @Test
    public void wrapperMergeReplacesTheWrappedAdOrAdds303() {
        Ad wrapped = new Ad.Builder().setId("w").setWrapper(new Wrapper.Builder().setVastAdTagUri("u").build()).build();
        Ad other = new Ad.Builder().setId("o").build();
        VastTree parent = tree(wrapped, other), child = tree();
        // The holder's index 0 matches wrapped's position in parent, which the merge uses to find
        // the ad to replace.
        ActivityHolder holder = new ActivityHolder(wrapped, wrapped.wrapper, 0);
        AdLoadCallbacks merge = new AdLoadCallbacks(new WrapperResolver(), (com.smaato.sdk.video.fi.NonNullConsumer) out::add, parent, holder, 7);
        Set<Integer> childErrors = new HashSet<>(Set.of(101));
        // A child result without a tree emits the parent with the child's errors plus 303. The
        // childErrors set itself keeps only 101, so the errors are merged into a separate set.
        merge.accept(new VastResult.Builder().setErrors(childErrors).build());
        VastResult failed = (VastResult) out.get(0);
        assertEquals(Set.of(101, 303), failed.errors);
        assertEquals(Set.of(101), childErrors);
        assertSame(parent, failed.value);
        // A child result with a tree replaces the ad at index 0 with one whose wrapper keeps the
        // tag URI "u" and now carries the child tree; other ads stay the same instances in the
        // same positions.
        merge.accept(new VastResult.Builder().setResult(child).build());
        VastTree merged = (VastTree) ((VastResult) out.get(1)).value;
        assertEquals("u", merged.ads.get(0).wrapper.vastAdTagUri);
        assertSame(child, merged.ads.get(0).wrapper.vastTree);
        assertSame(other, merged.ads.get(1));
        // A parent that does not contain the holder's ad makes the merge throw
        // IllegalArgumentException.
        AdLoadCallbacks wrongParent = new AdLoadCallbacks(new WrapperResolver(), (com.smaato.sdk.video.fi.NonNullConsumer) out::add, tree(other), holder, 7);
        assertThrows(IllegalArgumentException.class,
                () -> wrongParent.accept(new VastResult.Builder().setResult(child).build()));
    }

    @Test
    public void childMergeGathersErrorsAndFallsBackToTheParsedTree() {
        Set<Integer> errors = new HashSet<>();
        VastTree parsed = tree(), child = tree();
        ParseResult<VastTree> result = new ParseResult<>(parsed, List.of());
        // Both instances share the errors set: a child's errors are added to it, and a child
        // without a tree emits the parsed tree in its place.
        new AdLoadCallbacks(errors, new VastResult.Builder(), result, (com.smaato.sdk.video.fi.NonNullConsumer) out::add, 0)
                .accept(new VastResult.Builder().setErrors(Set.of(402)).build());
        new AdLoadCallbacks(errors, new VastResult.Builder(), result, (com.smaato.sdk.video.fi.NonNullConsumer) out::add, 0)
                .accept(new VastResult.Builder().setResult(child).build());
        assertEquals(Set.of(402), errors);
        assertSame(parsed, ((VastResult) out.get(0)).value);
        assertSame(child, ((VastResult) out.get(1)).value);
    }
}
