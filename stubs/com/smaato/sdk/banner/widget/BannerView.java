// Stand-in for the Smaato SDK's BannerView (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import com.smaato.sdk.core.ad.AdPresenter;


public class BannerView extends FrameLayout {
    public static int h;
    public Handler c;

    public BannerView(Context context) {
        super(context);
    }

    public void b(AdPresenter adPresenter) {
    }

    public void d(BannerError bannerError) {
    }
}
