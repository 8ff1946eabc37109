/*
 * Checks that MRAID actions sent through the numbered consumers reach the callback or interactor
 * with their arguments intact, and that a pending orientation is applied once a host activity
 * exists. The fakes made from the shared Rec, and the overridden interactor methods, all append to
 * one ordered list, rec.calls. The first test therefore compares the whole sequence at once, so
 * the order of the accept calls is part of what it checks. The second test reuses one consumer
 * across three content views to show the pending value is applied and then cleared.
 */
package app.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.ChangeSender;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.dispatch.AdEventConsumer;
import ads.dispatch.Rec;
import app.mraid.RichMediaOrientationHandler;

/** Job 9: MRAID actions reach the callback or interactor unchanged; resize uses the max size; orientation is applied once. */
@RunWith(RobolectricTestRunner.class)
public class MraidActionsTest {
    /**
     * Collects the calls made on every fake created from this instance and on the overridden
     * interactor, in call order, as the strings the expected list spells out.
     */
    private final Rec rec = new Rec();

    @Test
    public void mraidCallbackAndInteractorActions() {
        // Expected resize rect is this max rect moved to the origin: width 330 - 10 = 320 and
        // height 500 - 20 = 480, which gives Rect(0, 0, 320, 480) in the expected list.
        Rect max = new Rect(10, 20, 330, 500);
        Rect position = new Rect(1, 2, 3, 4);
        // The two separate Rec instances only answer getValue with the max and position rects;
        // calls on them are never added to rec.calls.
        MraidInteractor interactor = new MraidInteractor(new MraidDataProvider(
                new Rec().fake(ChangeSender.class, "getValue", max), new Rec().fake(ChangeSender.class, "getValue", position), null)) {
            @Override
            public void handleUrlOpen(String url) {
                rec.calls.add("open " + url);
            }

            @Override
            public void handlePlayVideo(String url) {
                rec.calls.add("play " + url);
            }
        };
        // The expand entry in the expected list carries this same string.
        interactor.d = "https://expand";
        MraidInteractor.Callback callback = rec.fake(MraidInteractor.Callback.class);
        // Because the list comparison is ordered, type 1 must produce the resize entry and type 0
        // the expand entry, both on the same callback fake.
        new MraidActionConsumer(interactor, 1).accept(callback);
        new MraidActionConsumer(interactor, 0).accept(callback);
        // Types 3 and 5 take a bare URL string and land in the overridden handleUrlOpen and
        // handlePlayVideo.
        new MraidActionConsumer(interactor, 3).accept("u1");
        new MraidActionConsumer(interactor, 5).accept("v1");
        // These three entries come from other consumer kinds: the viewable flag TRUE with type 25,
        // hide with type 0, and a JS prompt violation with type 9 on a web view callback.
        new AdEventConsumer(Boolean.TRUE, 25).accept(callback);
        new ActionConsumer(0).accept(callback);
        new ActionConsumer(9).accept(rec.fake(RichMediaWebView.Callback.class));
        List<String> expected = Arrays.asList("processResize(" + position + ", " + new Rect(0, 0, 320, 480) + ")",
                "processExpand(https://expand)", "open u1", "play v1", "processViewableChange(true)", "processHide()",
                "onAdViolation(JS_PROMPT_DIALOG, )");
        assertEquals(expected, rec.calls);

        ResizeParams[] got = new ResizeParams[1];
        // The first rect given to type 17 ends up in resizeRectInPx and the second in
        // maxSizeRectInPx, so swapping the constructor arguments swaps the fields.
        new ads.dispatch.ActionConsumer(17, max, position).accept((Consumer<ResizeParams>) p -> got[0] = p);
        assertEquals(max, got[0].resizeRectInPx);
        assertEquals(position, got[0].maxSizeRectInPx);
    }

    @Test
    public void pendingOrientationIsAppliedOnceOnAnActivity() {
        OrientationManager manager = new OrientationManager();
        manager.c = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        AdEventConsumer apply = new AdEventConsumer(new RichMediaOrientationHandler(new MraidPresenterImpl(manager, null)), 99);
        // A content view built on the application context leaves the pending value untouched.
        apply.accept(new RichMediaAdContentView(RuntimeEnvironment.getApplication()));
        assertEquals(Integer.valueOf(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE), manager.c);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // On an Activity the pending value becomes the requested orientation and is then reset to
        // null.
        apply.accept(new RichMediaAdContentView(activity));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertNull(manager.c);
        // With nothing pending, a later accept leaves the activity's own orientation as it is.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        apply.accept(new RichMediaAdContentView(activity));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
