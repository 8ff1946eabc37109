/*
 * Packs many unrelated one-argument callbacks into one Consumer class. The constructor captures a
 * kind code and two values, and accept casts those values and its own argument to the types that
 * kind expects, then runs one short action. The actions include registering CSM and video
 * presenter factories in a DiRegistry, reporting ad-load results to listeners, browser redirects,
 * cancelling handler timers, and forwarding WebView and interstitial errors. Others apply MRAID
 * orientation and resize requests and collect VAST parse errors and verification resources.
 * Instances keep no mutable state of their own, so each call acts only on the captured objects and
 * the argument passed in.
 */
package ads.dispatch;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.openmeasurement.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.ViewUtils;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.Views;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.u_2;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator;
import com.smaato.sdk.video.ad.VastErrorTrackerCreator;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dispatch.BrowserCallback;
import app.dispatch.BrowserContext;
import app.dispatch.BrowserModel;
import app.csm.InterstitialCsmAdPresenterBuilder;
import app.csm.InterstitialCsmFactory;
import rewarded.RewardedPresenterBuilder;
import rewarded.RewardedClassFactory;
import app.richmedia.wiring.DependencyFactory;
import app.richmedia.wiring.RichMediaAdPresenterImpl;
import app.mraid.RichMediaOrientationHandler;
import vast.consumers.ListActionConsumer;
import app.timing.HandlerTimer;
import app.callbacks.MessageActionConsumer;

/**
 * Every instance is immutable once built; the same object can be handed to several callers and
 * each accept call repeats the same action for whatever argument it gets.
 */
public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch of accept; the meaning of first and second depends entirely on this code.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The types of first and second are only checked by the casts in accept, so a mismatch with kind
     * surfaces there as ClassCastException.
     */
    public ActionConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object t) {
        // A kind with no case of its own, 1 among them and any value above 27, runs the default
        // branch, which treats first, second and t as a beacon tracker, a beacon event and an
        // exception.
        int i = this.kind;
        switch (i) {
            case 0:
                BannerCsmModuleInterface bannerCsmModuleInterface = (BannerCsmModuleInterface) first;
                AdPresenterNameShaper bannerNameShaper = (AdPresenterNameShaper) second;
                DiRegistry bannerRegistry = (DiRegistry) t;
                // The key comes from the shaper combining AdFormat.CSM with BannerAdPresenter;
                // cases 13 and 14 follow the same pattern with the interstitial and rewarded
                // presenter interfaces and their own builder and factory classes.
                bannerRegistry.registerFactory(bannerNameShaper.shapeName(AdFormat.CSM, BannerAdPresenter.class), BannerCsmAdPresenterBuilder.class, new BannerCsmFactory(bannerCsmModuleInterface, 0));
                break;
            case 2:
                BannerViewLoader bannerViewLoader = (BannerViewLoader) first;
                // This is an identity comparison, so the action runs only when the presenter
                // passed in is the very object captured as second, not merely an equal one.
                if ((AdPresenter) t == second) {
                    Objects.onNotNull(bannerViewLoader.u, new com.smaato.sdk.banner.widget.o_2(bannerViewLoader, 1));
                }
                break;
            case 3:
                AdLoader adLoader = (AdLoader) first;
                ((AdLoader.Listener) t).onAdLoadError(adLoader, new AdLoaderException(AdLoader.Error.INTERNAL, (Exception) second));
                break;
            case 4:
                AdLoader configAdLoader = (AdLoader) first;
                ((AdLoader.Listener) t).onAdLoadError(configAdLoader, new AdLoaderException(AdLoader.Error.CONFIGURATION_ERROR, (com.smaato.sdk.core.ad.l_2) second));
                break;
            case 5:
                com.smaato.sdk.core.ad.h_2 loaderHolder = (com.smaato.sdk.core.ad.h_2) first;
                ((AdLoader.Listener) t).onAdLoadSuccess(loaderHolder.a, (AdPresenter) second);
                break;
            case 6:
                BrowserCallback browserCallback = (BrowserCallback) first;
                String redirectUrl = (String) second;
                BrowserContext browserContext = browserCallback.browserContext;
                browserContext.logger.debug(LogDomain.BROWSER, "Redirecting to other url: %s", redirectUrl);
                BrowserModel browserModel = browserContext.browserModel;
                // The url is checked before it is stored, so a null redirect fails here and leaves
                // the model's previous url in place.
                Objects.requireNonNull(redirectUrl, "Parameter url cannot be null for BrowserModel::load");
                // The model's url is updated before loading, so it already names the redirect
                // target while the WebView loads it; a missing WebView then fails after the url
                // has changed.
                browserModel.url = redirectUrl;
                Objects.requireNonNull(browserModel.webView).loadUrl(redirectUrl);
                break;
            case 7:
                BrowserCallback redirectCallback = (BrowserCallback) first;
                Intent externAppIntent = (Intent) second;
                BrowserView browserView = (BrowserView) t;
                redirectCallback.browserContext.logger.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", externAppIntent.toString());
                // The intent is logged through its toString before the view hands it to the
                // external app.
                browserView.redirectToExternalApp(externAppIntent);
                break;
            case 8:
                // The tracker and video properties are passed straight to the tracker's static
                // helper; the argument t is ignored.
                OMVideoViewabilityTracker.a((OMVideoViewabilityTracker) first, (VideoProps) second);
                break;
            case 9:
                HandlerTimer handlerTimer = (HandlerTimer) first;
                Handler handler = (Handler) second;
                Runnable runnable = (Runnable) t;
                // Removing the runnable from the handler cancels it only if it has not run yet;
                // clearing scheduledTask afterwards drops the timer's reference to the cancelled
                // task.
                handler.removeCallbacks(runnable);
                handlerTimer.scheduledTask = null;
                break;
            case 10:
                StandardTimer standardTimer = (StandardTimer) first;
                Handler handler2 = (Handler) second;
                Runnable runnable2 = (Runnable) t;
                // Same cancellation as case 9, applied to a StandardTimer and its own field.
                handler2.removeCallbacks(runnable2);
                standardTimer.c = null;
                break;
            case 11:
                WebResourceError webResourceError = (WebResourceError) first;
                WebResourceRequest webResourceRequest = (WebResourceRequest) second;
                BaseWebViewClient.WebViewClientCallback webViewClientCallback = (BaseWebViewClient.WebViewClientCallback) t;
                int clientInitState = BaseWebViewClient.b;
                // The error's code and description and the request's URL are turned into plain
                // values, the CharSequence and Uri becoming Strings, before the callback gets
                // them.
                webViewClientCallback.onGeneralError(webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
                break;
            case 12:
                ((EventListener) t).onAdError((InterstitialAd) first, (InterstitialError) second);
                break;
            case 13:
                InterstitialCsmModuleInterface interstitialCsmModuleInterface = (InterstitialCsmModuleInterface) first;
                AdPresenterNameShaper adPresenterNameShaper = (AdPresenterNameShaper) second;
                DiRegistry diRegistry = (DiRegistry) t;
                diRegistry.registerFactory(adPresenterNameShaper.shapeName(AdFormat.CSM, InterstitialAdPresenter.class), InterstitialCsmAdPresenterBuilder.class, new InterstitialCsmFactory(interstitialCsmModuleInterface, 0));
                break;
            case 14:
                RewardedCsmModuleInterface rewardedCsmModuleInterface = (RewardedCsmModuleInterface) first;
                AdPresenterNameShaper adPresenterNameShaper2 = (AdPresenterNameShaper) second;
                DiRegistry diRegistry2 = (DiRegistry) t;
                diRegistry2.registerFactory(adPresenterNameShaper2.shapeName(AdFormat.CSM, RewardedAdPresenter.class), RewardedPresenterBuilder.class, new RewardedClassFactory(rewardedCsmModuleInterface, 1));
                break;
            case 15:
                RichMediaAdPresenterImpl richMediaAdPresenterImpl = (RichMediaAdPresenterImpl) first;
                OMWebViewViewabilityTracker oMWebViewViewabilityTracker = (OMWebViewViewabilityTracker) second;
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) t;
                // The listener hears of the impression before the Open Measurement tracker records
                // it.
                listener.onAdImpressed(richMediaAdPresenterImpl);
                oMWebViewViewabilityTracker.trackImpression();
                break;
            case 16:
                RichMediaOrientationHandler richMediaOrientationHandler = (RichMediaOrientationHandler) first;
                // Orientation is applied with the Context of the content view passed in, using the
                // properties captured as second.
                richMediaOrientationHandler.presenter.orientationManager.applyOrientation(((RichMediaAdContentView) t).getContext(), (MraidOrientationProperties) second);
                break;
            case 17:
                ((Consumer) t).accept(new ResizeParams((Rect) first, (Rect) second));
                break;
            case 18:
                RichMediaOrientationHandler richMediaOrientationHandler2 = (RichMediaOrientationHandler) first;
                ((BiConsumer) t).accept((String) second, richMediaOrientationHandler2.presenter.dataProvider.getExpandProperties());
                break;
            case 19:
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) first;
                RichMediaWebView richMediaWebView = (RichMediaWebView) second;
                ResizeParams resizeParams = (ResizeParams) t;
                int contentViewInitState = RichMediaAdContentView.m;
                // The web view's clicked flag is reset before any resize work, even if the resize
                // is then rejected.
                richMediaWebView.resetClickedFlag();
                // The resize manager is created lazily on the first resize and reused afterwards,
                // so only the maxSizeRectInPx of that first request reaches its constructor; later
                // requests' max sizes are not passed in here.
                if (richMediaAdContentView.j == null) {
                    richMediaAdContentView.j = new com.smaato.sdk.richmedia.widget.j_2(richMediaAdContentView.c, richMediaAdContentView.i, resizeParams.maxSizeRectInPx);
                    richMediaAdContentView.j.e = new com.smaato.sdk.richmedia.widget.q_2(richMediaAdContentView);
                }
                com.smaato.sdk.richmedia.widget.j_2 resizeManager = richMediaAdContentView.j;
                Rect resizeRectInPx = resizeParams.resizeRectInPx;
                View resizableView = resizeManager.c;
                View rootView = ViewUtils.getRootView(resizableView);
                Logger resizeLogger = resizeManager.a;
                // Resizing needs a ViewGroup root to host the closable view; without one it logs
                // and reports the message to the manager's listener if one is set, and the layout
                // is left untouched.
                if (!(rootView instanceof ViewGroup)) {
                    resizeLogger.error(LogDomain.RICH_MEDIA, "Cannot find a root view for a resizable-view");
                    Objects.onNotNull(resizeManager.e, new MessageActionConsumer("Cannot find a root view for a resizable-view", 14));
                } else {
                    ViewGroup rootGroup = (ViewGroup) rootView;
                    ClosableView closableView = resizeManager.d;
                    Rect closeRegion = new Rect();
                    FrameLayout.LayoutParams closeButtonParams = (FrameLayout.LayoutParams) closableView.d.getLayoutParams();
                    // Gravity.apply places a box the size of the close button inside the requested
                    // rect using the button's gravity; for example, with TOP|RIGHT gravity, a
                    // 50x50 button and a rect of (100,200,400,500), the close region is
                    // (350,200,400,250).
                    Gravity.apply(closeButtonParams.gravity, closeButtonParams.width, closeButtonParams.height, resizeRectInPx, closeRegion);
                    // A close region outside the manager's bounding rect rejects the whole resize,
                    // with the same log-and-notify pattern as the missing-root case.
                    if (!resizeManager.b.contains(closeRegion)) {
                        resizeLogger.error(LogDomain.RICH_MEDIA, "The close region cannot appear within the maximum allowed size");
                        Objects.onNotNull(resizeManager.e, new MessageActionConsumer("The close region cannot appear within the maximum allowed size", 14));
                    } else {
                        ViewGroup contentContainer = closableView.c;
                        // attach the resizable view only if the closable view is not shown yet
                        if (contentContainer.getChildCount() <= 0 || closableView.getParent() == null) {
                            ViewUtils.removeFromParent(resizableView);
                            contentContainer.addView(resizableView, new FrameLayout.LayoutParams(-1, -1));
                            rootGroup.addView(closableView);
                        }
                        // The layout params are read after the possible addView, so on first
                        // attachment they are the ones the root group assigned.
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) closableView.getLayoutParams();
                        // The rect becomes size plus top-left margins; for the rect
                        // (100,200,400,500) that is width 300, height 300, topMargin 200 and
                        // leftMargin 100.
                        marginLayoutParams.width = resizeRectInPx.width();
                        marginLayoutParams.height = resizeRectInPx.height();
                        marginLayoutParams.topMargin = resizeRectInPx.top;
                        marginLayoutParams.leftMargin = resizeRectInPx.left;
                        closableView.setLayoutParams(marginLayoutParams);
                        // A pre-draw listener on the closable view runs once the new layout is
                        // about to be drawn, before the resized frame appears.
                        Views.addOnPreDrawListener(closableView, new com.smaato.sdk.richmedia.widget.h_2(resizeManager, 0));
                    }
                }
                break;
            case 20:
                ((RichMediaWebView.Callback) t).handleMraidUrl((String) second, ((u_2) first).a.g);
                break;
            case 21:
                HashMap hashMap = (HashMap) first;
                Verification verification = (Verification) second;
                JavaScriptResource javaScriptResource = (JavaScriptResource) t;
                String str = javaScriptResource.apiFramework;
                // Resources are grouped by apiFramework, so two scripts with the same framework
                // name end up in one list; a null framework is a valid HashMap key and gets its
                // own list.
                List list = (List) hashMap.get(str);
                if (list == null) {
                    list = new ArrayList();
                    hashMap.put(str, list);
                }
                // Vendor and verification parameters come from the enclosing Verification and the
                // rest from the script, so every resource added from one Verification shares its
                // vendor and parameters.
                list.add(new ViewabilityVerificationResource(verification.vendor, javaScriptResource.uri, javaScriptResource.apiFramework, verification.verificationParameters, javaScriptResource.browserOptional));
                break;
            case 22:
                VideoModuleInterface videoModuleInterface = (VideoModuleInterface) first;
                AdPresenterNameShaper videoNameShaper = (AdPresenterNameShaper) second;
                DiRegistry videoRegistry = (DiRegistry) t;
                // Two creator factories are registered first, then every entry of the registry
                // that DiVideoAdLayer builds for this module's DI name is merged in.
                videoRegistry.registerFactory(VastErrorTrackerCreator.class, new DependencyFactory(23));
                videoRegistry.registerFactory(MediaFileResourceLoaderListenerCreator.class, new DependencyFactory(24));
                videoRegistry.addFrom(DiVideoAdLayer.createRegistry(videoNameShaper, videoModuleInterface.moduleDiName()));
                break;
            case 23:
                ArrayXmlClassParser arrayXmlClassParser = (ArrayXmlClassParser) first;
                List list2 = (List) second;
                Exception exc = (Exception) t;
                // The message is built from the parser's two fields, and the original exception is
                // kept as the cause of the new one, so the underlying failure is not lost.
                String str2 = "Unable to parse " + arrayXmlClassParser.b + " elements in " + arrayXmlClassParser.a;
                list2.add(ParseError.buildFrom(arrayXmlClassParser.a, new Exception(str2, exc)));
                break;
            case 24:
                String str3 = (String) first;
                ((Consumer) t).accept(ParseError.buildFrom(str3, (Exception) second));
                break;
            case 25:
                VastBeaconParser vastBeaconParser = (VastBeaconParser) first;
                List list3 = (List) second;
                Exception exc2 = (Exception) t;
                // The fixed message is wrapped around the original exception, which stays
                // available as the cause.
                Exception exc3 = new Exception("Unable to parse UniversalAdId value", exc2);
                list3.add(ParseError.buildFrom(vastBeaconParser.a, exc3));
                break;
            case 26:
                Verification.Builder builder = (Verification.Builder) first;
                List list4 = (List) second;
                ParseResult parseResult = (ParseResult) t;
                // The parsed value is stored even when the result also carries errors; the error
                // list is forwarded only when it is non-null.
                builder.setViewableImpression((ViewableImpression) parseResult.value);
                Objects.onNotNull(parseResult.errors, new ListActionConsumer(list4, 16));
                break;
            case 27:
                List list5 = (List) first;
                List list6 = (List) second;
                ParseResult parseResult2 = (ParseResult) t;
                // The parsed script is appended to the first list and any errors go to the second,
                // so a partial result still contributes its value.
                list5.add((JavaScriptResource) parseResult2.value);
                Objects.onNotNull(parseResult2.errors, new ListActionConsumer(list6, 15));
                break;
            default:
                VastBeaconTracker vastBeaconTracker = (VastBeaconTracker) first;
                VastBeaconEvent vastBeaconEvent = (VastBeaconEvent) second;
                Exception e = (Exception) t;
                // A failed beacon is only logged, with the event as the format argument; nothing
                // is rethrown, so the caller carries on.
                vastBeaconTracker.a.error(LogDomain.VAST, e, "Tracking Vast beacon failed with exception: %s", vastBeaconEvent);
                break;
        }
    }
}
