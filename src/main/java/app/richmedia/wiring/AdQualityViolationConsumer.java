/*
 * Forwards an exception to the interactor's ad-quality violation utilities, along with the SOMA
 * API context and click tracking URLs of the interactor's current ad object. The three branches of
 * accept do the same work, so the type value does not change the result.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;

public final class AdQualityViolationConsumer implements Consumer {

    /**
     * Chooses the branch in accept. ImpressionCallback passes 2, which lands in the default
     * branch.
     */
    public final int type;
    public final RichMediaInteractor interactor;

    public AdQualityViolationConsumer(RichMediaInteractor interactor, int type) {
        this.type = type;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object arg) {
        // arg must be an Exception and the interactor's ad object must be a RichMediaAdObject, or
        // the casts throw ClassCastException.
        switch (this.type) {
            case 0: {
                final RichMediaInteractor interactor = this.interactor;
                final Exception e = (Exception) arg;
                final SomaApiContext somaApiContext = ((RichMediaAdObject) interactor.getAdObject()).getSomaApiContext();
                final List<String> clickTrackingUrls = ((RichMediaAdObject) interactor.getAdObject()).getClickTrackingUrls();
                // The context, the URLs and the exception are passed on unchanged. The utilities
                // decide whether any report follows.
                interactor.violationUtils.handleAdQualityViolationIfRequired(somaApiContext, clickTrackingUrls, e);
                return;
            }
            case 1: {
                final RichMediaInteractor interactor = this.interactor;
                final Exception e = (Exception) arg;
                final SomaApiContext somaApiContext = ((RichMediaAdObject) interactor.getAdObject()).getSomaApiContext();
                final List<String> clickTrackingUrls = ((RichMediaAdObject) interactor.getAdObject()).getClickTrackingUrls();
                interactor.violationUtils.handleAdQualityViolationIfRequired(somaApiContext, clickTrackingUrls, e);
                return;
            }
            default: {
                final RichMediaInteractor interactor = this.interactor;
                final Exception e = (Exception) arg;
                final SomaApiContext somaApiContext = ((RichMediaAdObject) interactor.getAdObject()).getSomaApiContext();
                final List<String> clickTrackingUrls = ((RichMediaAdObject) interactor.getAdObject()).getClickTrackingUrls();
                interactor.violationUtils.handleAdQualityViolationIfRequired(somaApiContext, clickTrackingUrls, e);
                return;
            }
        }
    }
}
