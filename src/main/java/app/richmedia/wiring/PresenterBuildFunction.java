/*
 * Serves both steps of building a presenter from a RichMediaAdObject. apply passes the ad object
 * through one builder function, then passes the resulting RichMediaInteractor through another, and
 * returns that result as the AdPresenter. invoke logs a build failure with its throwable under the
 * AD domain.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

public final class PresenterBuildFunction implements Function1, Action1 {

    public final com.smaato.sdk.richmedia.ad.a_2 builder;

    public PresenterBuildFunction(com.smaato.sdk.richmedia.ad.a_2 builder) {
        this.builder = builder;
    }

    @Override
    public final Object apply(Object arg) {
        final RichMediaAdObject adObject = (RichMediaAdObject) arg;
        // A result that is not a RichMediaInteractor makes this cast throw ClassCastException.
        final RichMediaInteractor interactor = (RichMediaInteractor) builder.c.apply(adObject);
        return (AdPresenter) builder.d.apply(interactor);
    }

    @Override
    public final void invoke(Object arg) {
        final Throwable t = (Throwable) arg;
        this.builder.a.error(LogDomain.AD, t, "Failed to build AdPresenter", new Object[0]);
    }
}
