// Stand-in for the Smaato SDK's VastElementPresenterImpl (com.smaato.sdk.video.vast.widget.element).
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl implements VastElementPresenter {
    public VastElementPresenter.Listener h;
}
