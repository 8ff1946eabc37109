/*
 * Wraps one presenter event as a Consumer: the fixed type picks the listener method, and accept
 * passes the presenter itself, so the same instance can be offered to any number of listeners.
 */
package rewarded;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

/**
 * Delivers one presenter event, chosen by type, to the listener passed to accept. A type of 3 or
 * more means TTL expired.
 */
public final class RewardedPresenterConsumer implements Consumer {

    public final int type;
    public final RewardedCsmAdPresenterImpl rewardedCsmAdPresenter;

    public RewardedPresenterConsumer(RewardedCsmAdPresenterImpl rewardedCsmAdPresenter, int type) {
        this.type = type;
        this.rewardedCsmAdPresenter = rewardedCsmAdPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type)
        {
            case 0: {
                // getClass throws NullPointerException if the presenter is null, so that failure
                // comes before any listener is cast or called. Case 0 needs only the general
                // CsmAdPresenter.Listener.
                rewardedCsmAdPresenter.getClass();
                ((CsmAdPresenter.Listener)obj).onAdFailedToLoad(rewardedCsmAdPresenter);
                break;
            }
            case 1: {
                rewardedCsmAdPresenter.getClass();
                ((RewardedCsmAdPresenter.Listener)obj).onAdClicked(rewardedCsmAdPresenter);
                break;
            }
            case 2: {
                rewardedCsmAdPresenter.getClass();
                ((RewardedCsmAdPresenter.Listener)obj).onAdImpressed(rewardedCsmAdPresenter);
                break;
            }
            // Negative types also land here, so any type outside 0 to 2 reports TTL expiry. For
            // example, type 7 calls onTTLExpired.
            default: {
                rewardedCsmAdPresenter.getClass();
                ((RewardedCsmAdPresenter.Listener)obj).onTTLExpired(rewardedCsmAdPresenter);
                break;
            }
        }
    }
}
