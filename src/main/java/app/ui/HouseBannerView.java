/*
 * Shows one randomly picked house banner from the static BannerRegistry item list. When the view
 * is attached to a window, it either hides itself and reports that nothing is available, or picks
 * an index and calls loadBanner. loadBanner colours the body, reports a load to the listener,
 * requests the item's image into the icon view and installs an OpenLinkClickListener carrying the
 * item's target URL. The background colour is read from the theme in the constructor, and
 * detaching clears the handler's queue.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.bumptech.glide.n_2;

import ads.BannerStyleable;

import app.core.ImageOptions;
import registry.BannerRegistry;
import listener.BannerViewListener;
import model.BannerItem;

import java.util.ArrayList;
import java.util.Random;

public final class HouseBannerView extends FrameLayout {
    public final String placementId;
    /**
     * Used when the theme leaves attribute 0 unset. As an ARGB color int, -1 is opaque white.
     */
    public int backgroundColor = -1;
    /**
     * Optional. Every call on it is null-checked, so the banner works without a listener.
     */
    public BannerViewListener listener;
    public RelativeLayout bannerBody;
    public ImageView icons;
    /**
     * The context passed to the constructor, kept for the image request. loadBanner throws
     * NullPointerException if it is null.
     */
    public final Context context;
    public HouseBannerView(Context context, String placementId) {
        super(context);

        // The color is read before inflating. The TypedArray must not be touched after recycle().
        TypedArray a = getContext().getTheme().obtainStyledAttributes(null, BannerStyleable.ATTRS, 0, 0);

        // Reads index 0 of BannerStyleable.ATTRS. With a null AttributeSet and no default style,
        // only values set in the theme are seen.
        backgroundColor = a.getColor(0, backgroundColor);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflates into this view itself, so the banner_body and icons ids are later found by
        // findViewById on this view.
        inflater.inflate(R.layout.small_banner, this);

        a.recycle();
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * index must be a valid index into BannerRegistry.items. The views are looked up here, so this
     * relies on the layout inflated in the constructor.
     */
    public final void loadBanner(int index) {

        // Both views are looked up again on every call, so the fields always reflect the currently
        // inflated layout.
        bannerBody = findViewById(R.id.banner_body);
        icons = findViewById(R.id.icons);
        if (bannerBody != null) {
            bannerBody.setBackgroundColor(backgroundColor);
        }


        ArrayList items = BannerRegistry.items;

        // Both reads use the same index. An index outside 0 to size-1 throws
        // IndexOutOfBoundsException from ArrayList.get.
        String imageUrl = ((BannerItem) items.get(index)).imageUrl;
        String targetUrl = ((BannerItem) items.get(index)).targetUrl;

        // Fires as soon as an item is picked, before the image request is made.
        if (listener != null) {
            listener.onBannerAdLoaded();
        }

        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }

        ((n_2) com.bumptech.glide.b_2
                .b(context).g.c(context).j(imageUrl).d(ImageOptions.DEFAULT_OPTIONS))
                .v(new NoOpImageListener()).t(icons);

        // The listener captures targetUrl as it was at load time, so a later loadBanner call
        // installs a new listener with the new URL.
        bannerBody.setOnClickListener(new androidx.appcompat.widget.OpenLinkClickListener(2, this, targetUrl));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            ArrayList registryItems = BannerRegistry.items;
            // A null or empty registry hides the view and tells the listener. Otherwise an item is
            // picked at random: with 3 items, nextInt(3) gives 0, 1 or 2.
            if (registryItems == null || registryItems.isEmpty()) {
                if (listener != null) {
                    listener.onNoBannerAvailable();
                }
                // GONE also removes the view from layout, so a banner with nothing to show takes
                // no space.
                setVisibility(View.GONE);
            } else {
                int size = registryItems.size();
                loadBanner(new Random().nextInt(size));
            }


        } catch (Exception e) {

            // Failures while loading are only printed, so attaching never throws from here.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears everything still pending on handler once the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the view.
     */
    public final Handler handler = new Handler();

    /**
     * Replaces any earlier listener. Passing null turns off all callbacks.
     */
    public void setOnBannerListener(BannerViewListener listener) {
        this.listener = listener;
    }
}
