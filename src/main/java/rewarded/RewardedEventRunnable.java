package rewarded;

import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;

/**
 * Fires one rewarded-ad callback chosen by type: 0 clicked, 1 started, 2 TTL expired, 3 reward.
 */
public final class RewardedEventRunnable implements Runnable {

    public final com.smaato.sdk.rewarded.csm.a_2 ad;
    public final int type;

    public RewardedEventRunnable(com.smaato.sdk.rewarded.csm.a_2  ad, int type) {
        this.type = type;
        this.ad = ad;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
            {
                RewardedCsmAdImpl rewardedAd = ad.a;
                rewardedAd.a.onAdClicked(rewardedAd);
                break;
            }
            case 1:
            {
                RewardedCsmAdImpl rewardedAd = ad.a;
                rewardedAd.a.onAdStarted(rewardedAd);
                break;
            }
            case 2:
            {
                RewardedCsmAdImpl rewardedAd = ad.a;
                rewardedAd.a.onAdTTLExpired(rewardedAd);
                break;
            }
            case 3:
            {
                RewardedCsmAdImpl rewardedAd = ad.a;
                rewardedAd.a.onAdReward(rewardedAd);
                break;
            }
            // Any other type reports INTERNAL_ERROR, so an unexpected type surfaces as an error
            // callback rather than doing nothing.
            default:
            {
                RewardedCsmAdImpl rewardedAd = ad.a;
                rewardedAd.a.onAdError(rewardedAd, RewardedError.INTERNAL_ERROR);
                break;
            }
        }
    }
}
