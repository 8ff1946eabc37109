// Stand-in for the Smaato SDK's CsmAdPresenterBuilderImpl (com.smaato.sdk.core.csm).
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;


public class CsmAdPresenterBuilderImpl<P, E> implements AdPresenterBuilder {
    public final Function interactorProvider;
    public final Function presenterFunction;

    public CsmAdPresenterBuilderImpl(Logger logger, CsmAdResponseParser parser, Function interactorProvider, Function presenterFunction) {
        this.interactorProvider = interactorProvider;
        this.presenterFunction = presenterFunction;
    }
}
