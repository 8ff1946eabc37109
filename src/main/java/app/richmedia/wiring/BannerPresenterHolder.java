/*
 * Keeps one BannerAdPresenter, set at construction and never reassigned.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.BannerAdPresenter;

/** Holds the banner presenter that the banner's listener calls name. */
public final class BannerPresenterHolder {
    public final BannerAdPresenter presenter;

    public BannerPresenterHolder(BannerAdPresenter presenter) {
        this.presenter = presenter;
    }
}
