// Stand-in for Zenvovel Ads' BannerAd (nothing loads)
package com.zenvovel.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.AdSize;

public class BannerAd extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public Listener listener;

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public void destroy() {
    }

    public interface Listener {
        void onBannerClicked(BannerAd ad);

        void onBannerFailed(BannerAd ad, AdError error);

        void onBannerLoaded(BannerAd ad);
    }
}
