/*
 * Predicate for picking one client-side network event out of a list by the network it reports.
 */
package androidx.room;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

/** Picks the CSM network event of the named network (1 banner, 3 interstitial, 4 rewarded); a custom network is named by its class. */
public final class NetworkNamePredicate implements Predicate {
    public final String network;
    public final int type;

    public NetworkNamePredicate(String network, int type) {
        this.network = network;
        this.type = type;
    }

    @Override
    public boolean test(Object event) {
        String name;
        // Any type other than 1 and 3 casts the event to the rewarded class, so type 4 is never
        // checked explicitly.
        switch (type) {
            case 1:
                name = ((SMABannerNetworkEvent) event).getNetworkName();
                break;
            case 3:
                name = ((SMAInterstitialNetworkEvent) event).getNetworkName();
                break;
            default:
                name = ((SMARewardedNetworkEvent) event).getNetworkName();
                break;
        }
        // Matches either the reported network name or the event's fully qualified class name. A
        // network string equal to a custom event's class name therefore matches even when
        // getNetworkName returns something else.
        return network.equals(name) || network.equals(event.getClass().getName());
    }
}
