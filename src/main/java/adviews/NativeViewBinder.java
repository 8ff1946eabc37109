/*
 * Wraps an inflated native layout so the Smaato renderer can reach its views. ctaView looks the
 * button up by id on every call.
 */
package adviews;

import android.view.View;
import com.obvafen.bussidmod.spesial.ramadhan.R;
import com.smaato.sdk.nativead.NativeAdView;

/** The views of alien_small_rectangle_native that a Smaato native ad is rendered into. */
public class NativeViewBinder implements NativeAdView {
    public final View view;

    public NativeViewBinder(View view) {
        this.view = view;
    }

    @Override
    public View ctaView() {
        return view.findViewById(R.id.ad_call_to_action);
    }
}
