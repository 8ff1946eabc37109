// Stand-in for the Smaato SDK's k_2 (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

public class k_2 implements Runnable {
    public k_2(BannerViewLoader loader, int seconds) {
    }

    @Override
    public void run() {
    }
}
