// Stand-in for Smaato SDK's AdPresenter
package com.smaato.sdk.core.ad;

import android.content.Context;
import com.smaato.sdk.core.ui.AdContentView;

public interface AdPresenter {
    interface Listener<P extends AdPresenter> {
        void onAdImpressed(P presenter);

        void onAdClicked(P presenter);

        void onAdError(P presenter);

        void onTTLExpired(P presenter);
    }

    AdContentView getAdContentView(Context context);

    void release();

    boolean isValid();
}
