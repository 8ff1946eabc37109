package app.richmedia.wiring;

import com.smaato.sdk.core.ad.BannerAdPresenter;

/** Holds the banner presenter that the banner's listener calls name. */
public final class AdViewHolder {
    public final BannerAdPresenter presenter;

    public AdViewHolder(BannerAdPresenter presenter) {
        this.presenter = presenter;
    }
}
