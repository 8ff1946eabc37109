/*
 * Opens a link from a house banner in whatever app the system picks for viewing it.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.HouseBannerView;

/**
 * Click listener; type 2 (HouseBannerView) opens the link value with the banner's context.
 */
public final class OpenLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object value;

    public OpenLinkClickListener(int type, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        // Every type takes the default branch. target must be a HouseBannerView and value a
        // String, or the casts throw ClassCastException.
        switch (type) {
            default:
                ((HouseBannerView) target).context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) value)));
                return;
        }
    }
}
