// Stand-in for the Smaato SDK's BannerView (load keeps its arguments; nothing loads).
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;

public class BannerView extends FrameLayout {
    public static int h;
    public Handler c;
    public String adSpaceId;
    public EventListener eventListener;

    public BannerView(Context context) {
        super(context);
    }

    public void b(AdPresenter adPresenter) {
    }

    public void d(BannerError bannerError) {
    }

    public void loadAd(String adSpaceId, BannerAdSize size) {
        // Only keeps the id here; the size is ignored and no listener callback ever fires, unlike
        // the library.
        this.adSpaceId = adSpaceId;
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public interface EventListener {
        void onAdLoaded(BannerView view);

        void onAdFailedToLoad(BannerView view, BannerError error);

        void onAdImpression(BannerView view);

        void onAdClicked(BannerView view);

        void onAdTTLExpired(BannerView view);
    }
}
