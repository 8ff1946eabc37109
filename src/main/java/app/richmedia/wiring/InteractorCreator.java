/*
 * Builds a RichMediaInteractor for a given RichMediaAdObject, pulling its logger, beacon tracker,
 * state machine, link handler, violation reporter, one-time action factory, impression detector,
 * violation utilities and API params from the DiConstructor held since construction. Both branches
 * build the same interactor and differ only in the name used to look up the ImpressionDetector.
 * The StateMachine is looked up under the module interface name passed in.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

public final class InteractorCreator implements InteractorCreatorFunction {

    /**
     * 0 selects the first lookup name; every other value, including a negative one, takes the
     * default branch.
     */
    public final int type;
    /**
     * Queried on every apply, so each interactor gets whatever the container returns at that time.
     */
    public final DiConstructor constructor;
    /**
     * Name under which the StateMachine is looked up; it has no effect on which impression
     * detector is chosen.
     */
    public final String moduleInterface;

    public InteractorCreator(DiConstructor constructor, String moduleInterface, int type) {
        this.type = type;
        this.constructor = constructor;
        this.moduleInterface = moduleInterface;
    }

    // Type 0 uses the banner impression detector, any other type the interstitial one
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Cast without a check, so an argument that is not a RichMediaAdObject throws
                // ClassCastException.
                RichMediaAdObject richMediaAdObject = (RichMediaAdObject) obj;
                // The detector lookup names are fixed strings and must match the names under which
                // the ImpressionDetector bindings were registered.
                return new RichMediaInteractor(this.constructor.get(Logger.class), richMediaAdObject, DiNetworkLayer.getBeaconTrackerFrom(this.constructor), this.constructor.get(this.moduleInterface, StateMachine.class), this.constructor.get(LinkHandler.class), this.constructor.get(AdQualityViolationReporter.class), this.constructor.get(OneTimeActionFactory.class), this.constructor.get("RichMediaModuleInterfacebannerRichMedia", ImpressionDetector.class), this.constructor.get(BeaconTrackerAdQualityViolationUtils.class), this.constructor.get(ApiParams.class));
            default:
                RichMediaAdObject richMediaAdObject2 = (RichMediaAdObject) obj;
                return new RichMediaInteractor(this.constructor.get(Logger.class), richMediaAdObject2, DiNetworkLayer.getBeaconTrackerFrom(this.constructor), this.constructor.get(this.moduleInterface, StateMachine.class), this.constructor.get(LinkHandler.class), this.constructor.get(AdQualityViolationReporter.class), this.constructor.get(OneTimeActionFactory.class), this.constructor.get("RichMediaModuleInterfaceinterstitialRichMedia", ImpressionDetector.class), this.constructor.get(BeaconTrackerAdQualityViolationUtils.class), this.constructor.get(ApiParams.class));
        }
    }
}
