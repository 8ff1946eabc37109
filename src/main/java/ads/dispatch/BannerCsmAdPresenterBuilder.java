/*
 * Sets up the shared CSM presenter builder for banners, giving its parent a
 * BannerPresenterFunction as the presenter factory so each presenter gets these network events,
 * tracker creator and logger.
 */
package ads.dispatch;

import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

import java.util.ServiceLoader;

public final class BannerCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl {

    public BannerCsmAdPresenterBuilder(
            Function csmInteractorFunction,
            VisibilityTrackerCreator trackerCreator,
            ServiceLoader networkEvents,
            CsmAdResponseParser csmAdResponseParser,
            Logger logger) {
        // The parent takes the logger first, so the argument order here differs from this
        // constructor's own.
        super(
                logger,
                csmAdResponseParser,
                csmInteractorFunction,
                new BannerPresenterFunction(networkEvents, trackerCreator, logger));
    }
}
