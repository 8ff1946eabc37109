/*
 * Reports the outcome of a presenter build to an AdPresenterBuilder.Listener, with the builder as
 * the source. Type 0 treats the argument as the built AdPresenter and calls
 * onAdPresenterBuildSuccess. Any other type treats it as the failure and calls
 * onAdPresenterBuildError with an AdPresenterBuilderException.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.flow.Action1;

public final class PresenterBuildListener implements Action1 {

    public final int type;
    public final com.smaato.sdk.richmedia.ad.a_2 adBuilder;
    public final AdPresenterBuilder.Listener listener;

    public PresenterBuildListener(com.smaato.sdk.richmedia.ad.a_2 adBuilder, AdPresenterBuilder.Listener listener, int type) {
        this.type = type;
        this.adBuilder = adBuilder;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object arg) {
        switch (this.type) {
            case 0: {
                final AdPresenter presenter = (AdPresenter) arg;
                final com.smaato.sdk.richmedia.ad.a_2 adBuilder = this.adBuilder;
                final AdPresenterBuilder.Listener listener = this.listener;
                // Throws NullPointerException if the builder is null, before the listener is
                // called.
                adBuilder.getClass();
                listener.onAdPresenterBuildSuccess(adBuilder, presenter);
                return;
            }
            default: {
                final Throwable error = (Throwable) arg;
                final com.smaato.sdk.richmedia.ad.a_2 adBuilder = this.adBuilder;
                final AdPresenterBuilder.Listener listener2 = this.listener;
                adBuilder.getClass();
                AdPresenterBuilderException exception;
                // An AdPresenterBuilderException is passed on as is and keeps its error kind.
                // Anything else is wrapped with Error.GENERIC around the original, so the listener
                // always receives an AdPresenterBuilderException.
                if (error instanceof AdPresenterBuilderException) {
                    exception = (AdPresenterBuilderException) error;
                } else {
                    exception = new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception) error);
                }
                listener2.onAdPresenterBuildError(adBuilder, exception);
                return;
            }
        }

    }
}
