// Stand-in for the Smaato SDK's VastElementPresenter (com.smaato.sdk.video.vast.widget.element).
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    interface Listener {
        void onRenderProcessGone();
    }
}
