/*
 * Holds one MraidPresenterImpl, set at construction and never reassigned, as its only state.
 */
package app.mraid;

import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

/** Holds the MRAID presenter whose orientation manager and data provider the rich media actions use. */
public final class RichMediaOrientationHandler {
    public final MraidPresenterImpl presenter;

    public RichMediaOrientationHandler(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
