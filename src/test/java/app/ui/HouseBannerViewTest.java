/*
 * Attaches a HouseBannerView to a live activity and checks how it uses the static
 * BannerRegistry.items. When there are items, it picks one at random and hands that item's image
 * to the n_2 request aimed at its icons view. It then reports loaded and opens the item's target
 * on click. When the registry is empty, it hides itself and reports that no banner is available.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import com.bumptech.glide.n_2;
import java.util.ArrayList;
import java.util.List;
import listener.BannerViewListener;
import model.BannerItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import registry.BannerRegistry;

@RunWith(RobolectricTestRunner.class)
public class HouseBannerViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /**
     * The listener is set before the view becomes the content view, so callbacks fired during
     * attaching are recorded into events.
     */
    private HouseBannerView attach() {
        HouseBannerView view = new HouseBannerView(activity, "house");
        view.setOnBannerListener(new BannerViewListener() {
            public void onBannerAdShown() { }
            public void onBannerAdClicked() { }
            public void onBannerAdLoaded() { events.add("loaded"); }
            public void onNoBannerAvailable() { events.add("none"); }
        });
        activity.setContentView(view);
        return view;
    }

    private static BannerItem item(String name) {
        BannerItem item = new BannerItem();
        item.imageUrl = "http://127.0.0.1/" + name + ".png";
        item.targetUrl = "http://127.0.0.1/" + name;
        return item;
    }

    @Test
    public void showsARandomItemsImageAndItsClickOpensItsLink() {
        BannerItem a = item("a"), b = item("b");
        BannerRegistry.items = new ArrayList<>(List.of(a, b));
        HouseBannerView view = attach();
        // Because the pick is random, the url held by n_2.last is used to learn which item was
        // shown.
        n_2 request = n_2.last;
        assertSame(view.icons, request.target);
        BannerItem shown = request.url.equals(a.imageUrl) ? a : b;
        assertEquals(shown.imageUrl, request.url);
        // -1 is the ARGB int 0xFFFFFFFF, that is, opaque white.
        assertEquals(-1, ((ColorDrawable) view.bannerBody.getBackground()).getColor());
        // The click goes on the body, not the image, and must start an ACTION_VIEW intent for the
        // shown item's targetUrl.
        view.bannerBody.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(shown.targetUrl, started.getDataString());
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void emptyRegistryHidesTheViewAndTellsTheListener() {
        BannerRegistry.items = new ArrayList<>();
        assertEquals(View.GONE, attach().getVisibility());
        assertEquals(List.of("none"), events);
    }
}
