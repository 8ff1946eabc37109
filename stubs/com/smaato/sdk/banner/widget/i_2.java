// Stand-in for the Smaato SDK's i_2 (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

public class i_2 implements Runnable {
    public i_2(BannerViewLoader loader, int kind) {
    }

    @Override
    public void run() {
    }
}
