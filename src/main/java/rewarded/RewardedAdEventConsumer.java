/*
 * Wraps one rewarded-ad event as a Consumer: the type fixed at construction picks the listener
 * method that accept calls, and each call passes ad.a.
 */
package rewarded;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;

/**
 * Sends one event about ad.a to the listener passed to accept: 0 reward, 1 load failed, 2 started,
 * 3 TTL expired, 4 loaded, 5 error, any other type closed.
 */
public final class RewardedAdEventConsumer implements Consumer {

    public final com.smaato.sdk.rewarded.csm.b_2 ad;
    public final int type;

    public RewardedAdEventConsumer(com.smaato.sdk.rewarded.csm.b_2 ad, int type) {
        this.type = type;
        this.ad = ad;
    }

    @Override
    public void accept(Object ob) {
        switch (this.type)
        {
            // accept casts its argument to the listener type that each case needs, so a listener
            // of the wrong type throws ClassCastException.
            case 0: {
                ((RewardedCsmAdPresenter.Listener)ob).onAdReward(ad.a);
                break;
            }
            // Load failure and load success (case 4) need only the general
            // CsmAdPresenter.Listener, while the other cases need the rewarded listener.
            case 1: {
                ((CsmAdPresenter.Listener)ob).onAdFailedToLoad(ad.a);
                break;
            }
            case 2: {
                ((RewardedCsmAdPresenter.Listener)ob).onAdStarted(ad.a);
                break;
            }
            case 3: {
                ((RewardedCsmAdPresenter.Listener)ob).onTTLExpired(ad.a);
                break;
            }
            case 4: {
                ((CsmAdPresenter.Listener)ob).onAdLoaded(ad.a);
                break;
            }
            case 5: {
                ((RewardedCsmAdPresenter.Listener)ob).onAdError(ad.a);
                break;
            }
            // Negative types and types of 6 or above all land here.
            default: {
                ((RewardedCsmAdPresenter.Listener)ob).onAdClosed(ad.a);
                break;
            }
        }
    }
}
