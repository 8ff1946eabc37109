/*
 * Sets up the shared CSM presenter builder for interstitial ads. It passes a kind-0
 * CsmPresenterFunction, which turns each CsmAdInteractor into an InterstitialCsmAdPresenterImpl
 * paired with the matching SMAInterstitialNetworkEvent from networkEvents.
 */
package app.csm;

import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

import java.util.ServiceLoader;

public final class InterstitialCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<InterstitialCsmAdPresenterImpl, SMAInterstitialNetworkEvent> {

    public InterstitialCsmAdPresenterBuilder(Function interactorProvider, ServiceLoader<SMAInterstitialNetworkEvent> networkEvents, CsmAdResponseParser parser, Logger logger) {
        // The superclass takes logger, parser and provider in a different order from this
        // constructor's parameters.
        super(logger, parser, interactorProvider, new CsmPresenterFunction(0, networkEvents, logger));

    }
}
