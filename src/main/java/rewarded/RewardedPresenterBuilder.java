/*
 * Configures the generic CSM presenter builder for rewarded ads by adding a CsmPresenterFunction
 * with selector 1 that holds the rewarded network events and the logger.
 */
package rewarded;

import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;

import java.util.ServiceLoader;

import app.csm.CsmPresenterFunction;

public final class RewardedPresenterBuilder extends CsmAdPresenterBuilderImpl {

    public RewardedPresenterBuilder(Function csmadTypeFunction, ServiceLoader rewardedNetworkEvents, CsmAdResponseParser csmAdResponseParser, Logger logger) {
        super(logger, csmAdResponseParser, csmadTypeFunction, new CsmPresenterFunction(1, rewardedNetworkEvents, logger));
    }
}
