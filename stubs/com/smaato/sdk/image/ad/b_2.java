// Stand-in for the Smaato SDK's b_2 (com.smaato.sdk.image.ad).
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.fi.Function;


public class b_2 implements AdPresenterBuilder {
    public final Function interactorCreator;
    public final Function presenterFunction;

    public b_2(Logger logger, ImageAdResponseParser parser, ResourceLoader resourceLoader, ImageAdPresenterBuilderAdQualityViolationUtils adQualityUtils, Function interactorCreator, Function presenterFunction) {
        this.interactorCreator = interactorCreator;
        this.presenterFunction = presenterFunction;
    }
}
