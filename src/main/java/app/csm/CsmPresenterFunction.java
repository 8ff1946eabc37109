/*
 * Turns an input object into a newly built ad component: kind selects the recipe, and source and
 * extra hold its fixed arguments. Kinds 0 and 1 turn a CsmAdInteractor into an interstitial or a
 * rewarded presenter, pairing it with a network event chosen by network name. Any other kind reads
 * a Logger, a named StateMachine and a OneTimeActionFactory from a DiConstructor and wraps them
 * around an ApiContextHolder input in a VideoAdInteractor. The types of source, extra and input
 * must fit kind, or the casts throw ClassCastException.
 */
package app.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

import app.videoad.ApiContextHolder;
import app.videoad.VideoAdInteractor;

public final class CsmPresenterFunction implements Function {

    /**
     * 0 builds the interstitial presenter, 1 the rewarded presenter, and any other value the video
     * interactor.
     */
    public final int kind;
    public final Object source;
    public final Object extra;

    public CsmPresenterFunction(int kind, Object source, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object input) {
        Iterable networkEvents;
        Logger logger;
        switch (kind) {
            case 0: {
                networkEvents = (Iterable) source;
                logger = (Logger) extra;
                CsmAdInteractor interactor = (CsmAdInteractor) input;
                // Custom networks are matched by class name, others by network name
                String networkName;
                if (interactor.getAdObject().getNetwork().isCustomCsmNetwork()) {
                    networkName = interactor.getAdObject().getNetwork().getClassName();
                } else {
                    networkName = interactor.getAdObject().getNetwork().getName();
                }

                // The event is whatever Iterables.filterFirst returns from networkEvents for a
                // NetworkNamePredicate of networkName and 3. It goes to the presenter together
                // with the interactor and logger.
                SMAInterstitialNetworkEvent event = (SMAInterstitialNetworkEvent) Iterables.filterFirst(networkEvents, new androidx.room.NetworkNamePredicate(networkName, 3));
                return new InterstitialCsmAdPresenterImpl(interactor, logger, event);
            }
            case 1: {
                networkEvents = (Iterable) source;
                logger = (Logger) extra;
                CsmAdInteractor interactor = (CsmAdInteractor) input;
                // The name is chosen as in kind 0.
                String networkName;
                if (interactor.getAdObject().getNetwork().isCustomCsmNetwork()) {
                    networkName = interactor.getAdObject().getNetwork().getClassName();
                } else {
                    networkName = interactor.getAdObject().getNetwork().getName();
                }

                // This differs from kind 0 only in the predicate's second argument, 4, and in the
                // rewarded event and presenter types.
                SMARewardedNetworkEvent event = (SMARewardedNetworkEvent) Iterables.filterFirst(networkEvents, new androidx.room.NetworkNamePredicate(networkName, 4));

                return new RewardedCsmAdPresenterImpl(interactor, logger, event);
            }
            default:
                DiConstructor constructor = (DiConstructor) source;
                String stateMachineName = (String) extra;
                ApiContextHolder contextHolder = (ApiContextHolder) input;
                Logger diLogger = (Logger) constructor.get(Logger.class);
                // The StateMachine is resolved by the name passed in extra, not by its type alone.
                StateMachine stateMachine = (StateMachine) constructor.get(stateMachineName, StateMachine.class);
                OneTimeActionFactory actionFactory = (OneTimeActionFactory) constructor.get(OneTimeActionFactory.class);
                return new VideoAdInteractor(diLogger, contextHolder, stateMachine, actionFactory);
        }
    }
}
