// Stand-in for Smaato SDK's VastElementPresenter
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    interface Listener {
        void onVastElementRendered();

        void onVastElementError(int errorCode);

        void onRenderProcessGone();
    }

    void onConfigurationChanged();

    void onContentLoaded();

    void detachView();

    void onContentStartedToLoad();

    void onRenderProcessGone();
}
