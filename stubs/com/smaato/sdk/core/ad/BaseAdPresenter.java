// Stand-in for Smaato SDK's BaseAdPresenter
package com.smaato.sdk.core.ad;

public abstract class BaseAdPresenter implements AdPresenter {
    protected BaseAdPresenter(AdInteractor adInteractor) {
    }

    public abstract void onDestroy();

    @Override
    public void release() {
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
