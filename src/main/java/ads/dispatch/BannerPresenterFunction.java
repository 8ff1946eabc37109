/*
 * Turns a CSM ad interactor into a banner CSM presenter. It picks the interactor's network
 * identifier, finds the first banner network event that matches it among the loaded services, and
 * builds the presenter from the interactor, tracker creator, logger and that event.
 */
package ads.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

import java.util.ServiceLoader;

public final class BannerPresenterFunction implements Function {

    public final Iterable networkEvents;
    public final VisibilityTrackerCreator trackerCreator;
    public final Logger logger;

    public BannerPresenterFunction(ServiceLoader networkEvents, VisibilityTrackerCreator trackerCreator, Logger logger) {
        this.networkEvents = networkEvents;
        this.trackerCreator = trackerCreator;
        this.logger = logger;
    }

    @Override
    public Object apply(Object object) {
        CsmAdInteractor adInteractor = (CsmAdInteractor) object;
        // Custom CSM networks are matched by class name, all others by network name.
        final String network = adInteractor.getAdObject().getNetwork().isCustomCsmNetwork() ? adInteractor.getAdObject().getNetwork().getClassName() : adInteractor.getAdObject().getNetwork().getName();
        // Only the first match is used, so when two events share an identifier the earlier one in
        // service order wins.
        final SMABannerNetworkEvent networkEvent = (SMABannerNetworkEvent) Iterables.filterFirst(networkEvents, new androidx.room.NetworkNamePredicate(network, 1));
        return new BannerCsmAdPresenterImpl(adInteractor, trackerCreator, logger, networkEvent);
    }
}
