// Stand-in for the Smaato SDK's d_2 (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

public class d_2 implements Runnable {
    public d_2(BannerView bannerView, int kind) {
    }

    @Override
    public void run() {
    }
}
