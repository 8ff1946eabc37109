/*
 * One class serves several callback interfaces, and the int c picks which body runs. accept
 * handles building a VAST presenter (5), a parse result (6), merging a resolved wrapper (7) and,
 * by default, merging a child result. invoke handles loading a cached response (2), starting a
 * fresh ad load (3) and, by default, a call into BannerHtmlPlayerAdPresenterBuilder.a.
 * onActivityCreated and onClick ignore c. g, e, f and d are plain Objects cast per branch, so each
 * instance only works for the branches its stored objects fit.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads.ActivityHolder;

import merge.AdReplacer;

import app.videoad.VastPresenterBuilder;

/**
 * Shared callback holder; the value of {@code c} selects which behaviour the callbacks run.
 */
public final class AdLoadCallbacks implements com.applovin.impl.sdk.utils.b_2.a_2,
        com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, Action1, NonNullConsumer {
    /**
     * Branch selector. It is set once by either constructor and read only by accept and invoke.
     */
    public final int c;
    /**
     * g, d, e and f hold whatever each branch needs, in the slot order set by the constructors.
     * Their runtime types differ from branch to branch.
     */
    public final Object g;
    public final Object d;
    public final Object e;
    public final Object f;

    public AdLoadCallbacks(a_2 owner, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.b.a.b_2 adUnitState) {
        // This constructor sets the branch selector to 1, which accept and invoke handle in their
        // default branches. It stores the sdk in d, unlike the five-argument constructor, which
        // puts its fourth argument there.
        c = 1;
        // These four assignments match the casts in onClick: g is the owner, d the sdk, e the ad
        // unit and f the ad unit state.
        g = owner;
        this.d = sdk;
        this.e = adUnit;
        this.f = adUnitState;
    }

    @Override
    public final void accept(Object o) {
        // The single argument is the incoming result for the branch: an Either for case 5, a
        // ParseResult for case 6, and a VastResult for case 7 and the default.
        switch (c) {
            case 5:
                {
                    // Case 5 slots: g is the builder, e the context, f the scenario and d the
                    // listener. The Either arrives as the argument.
                    VastPresenterBuilder presenterBuilder = (VastPresenterBuilder) g;
                    SomaApiContext context = (SomaApiContext) e;
                    VastScenario scenario = (VastScenario) f;
                    // Everything else, including the check for a failed media load, happens in
                    // buildPresenter.
                    presenterBuilder.buildPresenter((AdPresenterBuilder.Listener) d, context, (Either) o, scenario);
                    return;
                }
            case 6:
                {
                    // Case 6 slots: g is the tree builder, e the consumer, f the logger and d the
                    // context.
                    VastTreeBuilder builder = (VastTreeBuilder) g;
                    NonNullConsumer consumer = (NonNullConsumer) e;
                    Logger logger = (Logger) f;
                    SomaApiContext context = (SomaApiContext) d;
                    ParseResult result = (ParseResult) o;
                    // A new error set is made on every call and handed, together with the
                    // consumer, into the ParseResultConsumer passed on below.
                    HashSet set = new HashSet<>();
                    VastTree value = (VastTree) result.value;
                    if (value != null) {
                        // When the parsed tree has no ads but the parse produced errors, the
                        // consumer receives only error 100 and the tree is not walked.
                        if (value.ads.isEmpty() && !result.errors.isEmpty()) {
                            // Collections.singleton gives an immutable one-element set, so this
                            // result carries exactly one error code.
                            consumer.accept(VastResult.error(Collections.singleton(100)));
                            return;
                        }
                        // Reached when the tree has ads, whatever errors were reported, or when it
                        // has no ads and no errors. For example, an empty tree from a parse with
                        // no errors still goes on here.
                        builder.b.a(logger, context, value, true, 0, new androidx.room.ParseResultConsumer(19, set, consumer));
                    } else {
                        // When no tree could be parsed at all, the consumer receives only error
                        // 100.
                        consumer.accept(VastResult.error(Collections.singleton(100)));
                    }
                    return;
                }
            case 7:
                {
                    // Case 7 merges a resolved child tree back into its parent. e is the consumer
                    // and f the parent tree.
                    WrapperResolver resolver = (WrapperResolver) g;
                    NonNullConsumer consumer = (NonNullConsumer) e;
                    VastTree tree = (VastTree) f;
                    // The holder is read as a pair: first is cast to the parent Ad and second to
                    // that ad's Wrapper.
                    ActivityHolder holder = (ActivityHolder) d;
                    VastResult result = (VastResult) o;
                    // Raw builder. Both paths below set its result before it is built.
                    VastResult.Builder builder = new VastResult.Builder<>();
                    // The error set starts as a new set holding the child result's errors, so
                    // adding 303 below leaves result.errors untouched.
                    HashSet set = new HashSet<>(result.errors);
                    builder.setErrors(set);
                    VastTree value = (VastTree) result.value;
                    // When the wrapper could not be resolved, error 303 is recorded and the parent
                    // tree is passed on unchanged.
                    if (value == null) {
                        // A child result with one error and no tree therefore yields two errors,
                        // that one and 303, with the parent tree as the result.
                        set.add(303);
                        builder.setResult(tree);
                    } else {
                        // The wrapper's ad must already be one of the parent tree's ads, or it
                        // could not be replaced in the list below.
                        if (!tree.ads.contains((Ad) holder.first)) {
                            throw new IllegalArgumentException("parentVastTree parameter should contains same ad that passed in parentWrapperContainer. Wrong argument passed for WrapperMergeUtilsTest::mergeParsedResultWithParents");
                        }
                        Ad parentAd = (Ad) holder.first;
                        // This rebuilds the wrapper with the resolved child tree and the ad with
                        // that wrapper. AdReplacer then swaps the original ad for the new one in a
                        // lazily mapped copy of the parent's ad list.
                        Wrapper wrapper = ((Wrapper) holder.second).newBuilder().setVastTree(value).build();
                        // Order matters: the wrapper is rebuilt first, so the new ad carries the
                        // resolved child tree.
                        Ad ad = ((Ad) holder.first).newBuilder().setWrapper(wrapper).build();
                        // The result is a new tree made through tree.newBuilder with only the ad
                        // list swapped. The parent tree object passed in is not reassigned.
                        List list = Lists.mapLazy(tree.ads, new AdReplacer(parentAd, ad));
                        builder.setResult(tree.newBuilder().setAds(list).build());
                    }
                    // The consumer is called exactly once on both paths, unless something above
                    // throws first.
                    consumer.accept(builder.build());
                    return;
                }
            default:
                {
                    // Default slots: g is the shared error set, e a result builder, f the original
                    // parse result and d the downstream consumer.
                    Set set = (Set) g;
                    VastResult.Builder builder = (VastResult.Builder) e;
                    ParseResult result = (ParseResult) f;
                    NonNullConsumer consumer = (NonNullConsumer) d;
                    VastResult childResult = (VastResult) o;
                    // The child's errors are added to the shared set whatever the outcome.
                    set.addAll(childResult.errors);
                    Object value = childResult.value;
                    // When the child produced no tree, this falls back to the tree from the
                    // original parse result.
                    if (value != null) {
                        builder.setResult((VastTree) value);
                    } else {
                        builder.setResult((VastTree) result.value);
                    }
                    consumer.accept(builder.build());
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object o) {
        // The argument o is the Emitter in cases 2 and 3 and a String in the default branch.
        try {
            // Cases 2 and 3 report their outcome through the Emitter or a thrown exception, and
            // nothing is returned.
            switch (c) {
                case 2:
                    {
                        // Case 2 slots: g is the repository, e the UbId, f the AdRequest and d the
                        // strategy.
                        com.smaato.sdk.core.repository.e_2 repository = (com.smaato.sdk.core.repository.e_2) g;
                        UbId id = (UbId) e;
                        AdRequest request = (AdRequest) f;
                        AdTypeStrategy strategy = (AdTypeStrategy) d;
                        Emitter emitter = (Emitter) o;
                        AdMarkup markup = repository.b.get(id);
                        UbErrorReporting errorReporting = repository.f;
                        // When no cached markup exists for this UbId, the failure is reported as
                        // NO_AD and thrown, and no loader is created.
                        if (markup == null) {
                            // The cause carries fixed text, and this failure is told apart from
                            // expiry by its NO_AD error code.
                            AdLoaderException exception = new AdLoaderException(AdLoader.Error.NO_AD,
                                    new com.smaato.sdk.core.repository.d_2("Cached Ad Response is not found."));
                            UbErrorReporting.Param param = UbErrorReporting.Param.builder()
                                    .setAdSpaceId(request.getAdSettings().getAdSpaceId())
                                    .setPublisherId(request.getAdSettings().getPublisherId()).build();
                            Objects.onNotNull(errorReporting, new com.smaato.sdk.core.repository.CachedAdErrorReporter(exception, param, 1));
                            throw exception;
                        }
                        // When the markup has no impression counting type, STANDARD is used below.
                        ApiAdResponse.Builder builder = ApiAdResponse.builder();
                        String format = markup.adFormat();
                        int formatIndex;
                        // A switch on a null String throws NullPointerException. For example,
                        // "Video" gives index 2 and AdFormat.VIDEO, and "Img" gives 1 and
                        // AdFormat.STATIC_IMAGE.
                        switch (format) {
                            case "Native":
                                formatIndex = 0;
                                break;
                            case "Img":
                                formatIndex = 1;
                                break;
                            case "Video":
                                formatIndex = 2;
                                break;
                            case "Richmedia":
                                formatIndex = 3;
                                break;
                            default:
                                formatIndex = -1;
                                break;
                        }
                        // Only the four known format strings map directly. Any other string goes
                        // to AdFormat.valueOf, which throws IllegalArgumentException when no
                        // constant has that exact name.
                        ApiAdResponse response = builder.adFormat(formatIndex != 0
                                ? formatIndex != 1 ? formatIndex != 2 ? formatIndex != 3 ? AdFormat.valueOf(format) : AdFormat.RICH_MEDIA : AdFormat.VIDEO
                                : AdFormat.STATIC_IMAGE : AdFormat.NATIVE).body(markup.markup().getBytes())
                                .expiration(markup.expiresAt()).sessionId(markup.sessionId())
                                .impressionCountingType(markup.impressionCountingType() != null
                                ? markup.impressionCountingType() : ImpressionCountingType.STANDARD).build();
                        // Expiry is checked only after the response is built, so this report can
                        // also carry the format, creative and session ids. A missing entry,
                        // reported above, only has the ad space and publisher ids.
                        if (response.getExpiration().isExpired()) {
                            AdLoaderException exception = new AdLoaderException(AdLoader.Error.TTL_EXPIRED,
                                    new com.smaato.sdk.core.repository.d_2("Cached UB Ad Response has been already expired."));
                            UbErrorReporting.Param param = UbErrorReporting.Param.builder()
                                    .setAdSpaceId(request.getAdSettings().getAdSpaceId())
                                    .setPublisherId(request.getAdSettings().getPublisherId())
                                    .setAdFormat(response.getAdFormat()).setCreativeId(response.getCreativeId())
                                    .setSessionId(response.getSessionId()).build();
                            // The reporter is built with kind 0 here and kind 1 for a missing
                            // entry. Either way nothing is reported when errorReporting is null,
                            // but the exception is still thrown.
                            Objects.onNotNull(errorReporting, new com.smaato.sdk.core.repository.CachedAdErrorReporter(exception, param, 0));
                            throw exception;
                        }
                        // Only a present, unexpired response reaches this point. The listener
                        // holding the emitter is attached before buildAdPresenter, so results from
                        // that build reach the emitter.
                        AdLoader loader = (AdLoader) repository.e.get();
                        loader.setListener(new com.smaato.sdk.core.repository.c_2(emitter, repository.c, strategy));
                        loader.buildAdPresenter(strategy, request, response);
                        // Nothing is emitted here directly. The emitter is reached only through
                        // the loader's listener.
                        return;
                    }
                case 3:
                    {
                        // Case 3 slots: g is the repository, e the strategy, f the extras map and
                        // d the AdRequest.
                        com.smaato.sdk.core.repository.e_2 repository = (com.smaato.sdk.core.repository.e_2) g;
                        AdTypeStrategy strategy = (AdTypeStrategy) e;
                        Map map = (Map) f;
                        AdRequest request = (AdRequest) d;
                        Emitter emitter = (Emitter) o;
                        // The key comes from the strategy, so two requests share capacity exactly
                        // when their strategies give equal keys.
                        String uniqueKey = strategy.getUniqueKey();
                        AdLoadersRegistry registry = repository.c;
                        // A request whose unique key has no remaining capacity completes the
                        // emitter without emitting anything, so a duplicate request ends quietly
                        // instead of failing.
                        if (registry.remainingCapacity(uniqueKey) <= 0) {
                            repository.a.info(LogDomain.CORE,
                                    "Ad loading request for provided publisherId and adSpaceId was already in progress");
                            emitter.onComplete();
                        } else {
                            // Fresh request path: the listener is set first, then the extras, then
                            // the loader is registered, and only then is the ad requested.
                            AdLoader loader = (AdLoader) repository.e.get();
                            loader.setListener(new com.smaato.sdk.core.repository.c_2(emitter, registry, strategy));
                            loader.setObjectExtras(map);
                            // The loader is registered under its key before requestAd, so a later
                            // request with the same key sees the reduced capacity while this one
                            // is still running.
                            registry.register(uniqueKey, loader);
                            // Results of the request come back through the listener set above.
                            loader.requestAd(request, strategy);
                        }
                        return;
                    }
                default:
                    // Default: the four slots are cast and passed, with the String argument, to
                    // BannerHtmlPlayerAdPresenterBuilder.a. A wrong slot type throws
                    // ClassCastException, which sneakyThrow rethrows unchanged.
                    BannerHtmlPlayerAdPresenterBuilder.a((BannerHtmlPlayerAdPresenterBuilder) g, (ApiAdResponse) e,
                            (ApiAdRequest) f, (AdPresenterBuilder.Listener) d, (String) o);
                    return;
            }
        } catch (Throwable thrown) {
            // The generic parameter is inferred as RuntimeException, so checked exceptions such as
            // AdLoaderException leave invoke unchanged without being declared. The throw keyword
            // only tells the compiler that this path never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // Here g is cast to the cell type, so this callback only works for instances whose first
        // argument was a cell.
        a_2.c((com.applovin.impl.mediation.debugger.ui.d.c_2) g, (com.applovin.impl.mediation.debugger.b.a.a_2) e,
                (com.applovin.impl.mediation.debugger.b.a.b_2) f, (o_2) d, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        // Also ignores c. The slots are read in the four-argument constructor's layout, and source
        // and cell are passed through untouched.
        a_2.b((a_2) g, (o_2) d, (com.applovin.impl.mediation.debugger.b.a.a_2) e,
                (com.applovin.impl.mediation.debugger.b.a.b_2) f, source, cell);
    }

    /**
     * This constructor stores its arguments out of order: first goes to g, second to e, third to f
     * and fourth to d. Every cast in accept and invoke depends on this mapping, so a caller must
     * pass values in the order each branch reads them from g, e, f and d.
     */
    public AdLoadCallbacks(Object first, Object second, Object third, Object fourth, int kind) {
        // For example, new AdLoadCallbacks(builder, context, scenario, listener, 5) puts the
        // listener in d, where case 5 of accept reads it.
        c = kind;
        g = first;
        e = second;
        f = third;
        d = fourth;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This cast is unchecked and erased, so nothing is checked at runtime and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
