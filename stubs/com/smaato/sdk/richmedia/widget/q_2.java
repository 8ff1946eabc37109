// Stand-in for the Smaato SDK's q_2 (com.smaato.sdk.richmedia.widget).
package com.smaato.sdk.richmedia.widget;

public class q_2 implements j_2.Listener {
    public q_2(RichMediaAdContentView view) {
    }

    @Override
    public void onResizeFailed(String reason) {
    }
}
