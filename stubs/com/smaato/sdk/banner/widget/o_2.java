// Stand-in for the Smaato SDK's o_2 (com.smaato.sdk.banner.widget).
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;


public class o_2 implements Consumer {
    public o_2(BannerViewLoader loader, int kind) {
    }

    @Override
    public void accept(Object value) {
    }
}
